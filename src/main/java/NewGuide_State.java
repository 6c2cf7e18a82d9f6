/*
 * Holds the inputs, defaults and results for two centre-fed dipoles side by side along y, and
 * computes their currents, fields, power, directivity and a length sweep of single-dipole
 * impedance. The constructor fills the Si/Ci tables, sets defaults, runs scan_coefficients once
 * and then ignition. ignition turns the adjustable inputs into derived values, reallocates arrays
 * and calls scanCurrent, scanField, setThetaPlaneMaxima and UpdateRadiation in that order. Every
 * method shares state through the public fields, and several, getHfield among them, rewrite
 * currentscale and currentscale2. scan3Dfield is outside that chain and writes into arrays
 * ignition allocates, so ignition must run first.
 */
import java.util.Calendar;
import java.util.GregorianCalendar;

public class NewGuide_State  {
   // this class stores all variables and flags that decide on the state of the program or affect the user's setup
   // Current variables:  wavelength (lambda)
   //                    frequency (frequency)
   //                    current magnitude (current_magnitude)
   //                    angular frequency (angular_frequency)
   //                    light_velocity0 (light_velocity0)
   //                    Total length (DipoleLength_lambda)
   //                    distance to sources (antenna_distance_lambda)
   //                    wire radius (wire_radius)
   //                    number of mesh increments (Numpoints)
   public double wavelength, lambda, lambda_0;
   /**
    * frequency is in hertz. Deltaf is one step of a 1001-point sweep from frequency_minimum to
    * frequency_maximum, which is 5e9/1000 = 5e6 Hz with the defaults. ignition recomputes
    * angular_frequency as 2π·frequency.
    */
   public double frequency, Deltaf, frequency_minimum, frequency_maximum, angular_frequency;
   public double current_magnitude, current2_magnitude,currentscale,currentscale2;
   /**
    * currentin and currentin2 are the feed currents in amperes, bounded by their min/max pair to
    * 0..10. ignition copies them into current_magnitude and current2_magnitude.
    */
   public double currentin, currentin2, currentin_maximum, currentin_minimum, currentin2_maximum, currentin2_minimum;
   /**
    * a and a2 are the total dipole lengths in wavelengths, each limited to 0..5. ignition copies
    * them into DipoleLength_lambda and DipoleLength2_lambda.
    */
   public double a,a2, a_maximum, a_minimum, a2_maximum, a2_minimum;
   public double a_meters, a2_meters,wire_radius;
   public static final double mil_factor = 0.0254;
   /**
    * ignition ends by copying TotalP and directivityAB into TotalPower and Directivity.
    * scan_coefficients also uses TotalPower as a running sum for each length, and ignition then
    * overwrites it.
    */
   public double Directivity,TotalPowerA,TotalPower, TimeAveragePower;
   /**
    * setThetaPlaneMaxima sets TotalP, the sphere-integrated power, and PlanePMax, the peak power
    * density. UpdateRadiation forms directivityAB from the two.
    */
   public double TotalP, PlanePMax, directivityAB;
   /**
    * Spacing between the two dipoles in wavelengths, 0..1. antenna_distance is the same spacing in
    * metres, recomputed by ignition from the medium wavelength.
    */
   public double antenna_distance_lambda, antenna_distance_minimum, antenna_distance_maximum;
   public double antenna_distance;
   /**
    * antenna_phase_degree is the input, in -180..180. antenna_phase is its radian form, applied to
    * the second dipole's current as e^{j·phase}.
    */
   public double antenna_phase, antenna_phase_degree, antenna_phase_minimum, antenna_phase_maximum;
   public double RadiationResistance, InputResistance, RadiationReactance, InputReactance;
   /**
    * ignition derives the metres value as DipoleLength_lambda times the medium wavelength, for
    * example 0.5 × 0.3 m = 0.15 m at 1 GHz in vacuum.
    */
   public double DipoleLength_lambda, DipoleLength_meters;
   public double DipoleLength2_lambda, DipoleLength2_meters;
   /**
    * DeltaLength is the step of scan_coefficients' length sweep, (5−0)/(1001−1) = 0.005
    * wavelengths.
    */
   public double DeltaLength, DeltaLength2;
   public double DeltaZ, DeltaZ2;
   /**
    * Numpoints sets both the size of the sweep arrays and the number of sweep steps. Those arrays
    * are allocated only in the constructor, so a larger Numpoints afterwards would index past
    * their end.
    */
   public int    Numpoints;
   public boolean LicenseExpired;
   /**
    * light_velocity0 is 1/sqrt(mu0·epsilon0), about 3.0e8 m/s with the constants below.
    * light_velocity is further divided by sqrt(epsilon_r·mu_r).
    */
   public double light_velocity0, light_velocity;
   public double phase_velocity, phase_velocity0;
   /**
    * beta is the phase constant 2π/lambda in rad/m, used by every current and field formula. At 1
    * GHz in vacuum it is 2π/0.3 ≈ 20.9 rad/m.
    */
   public double beta, beta_total;
   /**
    * Wave impedance sqrt(mu0·mu_r/(epsilon0·epsilon_r)), about 377 ohms in vacuum with these
    * constants.
    */
   public double medium_impedance;
   public Complex Electric_Field, Magnetic_Field;
   //
   // powering-related variables
   public double mu_r, mu_r0, epsilon_r;
   /**
    * Vacuum permeability 4π×10^-7 H/m.
    */
   public static final double mu0=4.0*Math.PI*1.0E-7;
   /**
    * With this value mu0·epsilon0 comes to 1.111e-17, so 1/sqrt(mu0·epsilon0) works out to 3.0e8
    * m/s and the wavelength at 1 GHz to 0.3 m.
    */
   public static final double epsilon0=8.841941286E-12;
   /**
    * Degrees-to-radians factor π/180, set in the constructor and read by scan3Dfield. scanField
    * uses its own local copy.
    */
   public double angle_factor;
   //
   // antenna compute and display variables and flags
   public double theta_angle, theta_minimum, theta_maximum;
   /**
    * Observation angles in degrees: theta (declared above) runs 0..180 from the dipole axis z, and
    * phi runs 0..360 from x. ignition and scanField read theta_angle and phi_angle.
    */
   public double phi_angle, phi_minimum, phi_maximum;
   public Complex ZeroC;
   public double[] DVector,RVector,RinVector,XVector,XinVector;
   public double DVMax,RVMax,RinVMax,XVMax,XVMin,XinVMax,XinVMin;
   public double[] leng;
   //
   // normalization, fields and potentials variables and flags
   public double point_distance, distance, distance_minimum, distance_maximum;
   public double etheta0, erad0, ephigen0, ex0, ey0,ez0; // field component magnitudes at the observation point
   public double htheta0, hrad0, hphigen0, hx0, hy0,hz0; // field component magnitudes at the observation point
   /**
    * Largest magnitude of each component over scan3Dfield's theta cut. At the end each one is
    * merged with its phi-cut counterpart.
    */
   public double EfieldMax, EfieldRadMax, EfieldPhigenMax, EfieldCartxMax, EfieldCartyMax, EfieldCartzMax;
   public double HfieldMax, HfieldRadMax, HfieldThetaMax, HfieldCartxMax, HfieldCartyMax, HfieldCartzMax;
   public double[] x;
   /**
    * Polar-plot abscissa 0, 1, …, 360 degrees.
    */
   public double[] x_polar;
   public Complex etheta[];
   public Complex erad[];
   public Complex hphigen[];
   /**
    * Field magnitudes from scan3Dfield's theta cut, indexed by whole degrees 0..360.
    */
   public double ethetaM[];
   public double eradM[];
   public double ephigenM[];
   public double ex[];public double ey[];public double ez[];
   public double hthetaM[];
   public double hradM[];
   public double hphigenM[];
   public double hx[];public double hy[];public double hz[];
   public double Efield_3meters,Efield_3metersA,Efield_3metersB,Efield_3metersC;
   /**
    * Maxima of scan3Dfield's phi cut, taken at theta = 90 degrees.
    */
   public double EfieldphiMax, EfieldphiRadMax, EfieldphiPhiMax, EfieldCart2xMax, EfieldCart2yMax, EfieldCart2zMax;
   public double HfieldphiMax, HfieldphiRadMax, HfieldphiThetaMax, HfieldCart2xMax, HfieldCart2yMax, HfieldCart2zMax;
   public Complex ephi[];
   public Complex ephirad[];
   public Complex hphi[];
   /**
    * Field magnitudes from scan3Dfield's phi cut, indexed by phi in whole degrees 0..360.
    */
   public double ephiM[], ephiradM[], ephiphiM[];
   public double ephix[];public double ephiy[];public double ephiz[];
   public double hphiM[];
   public double hphiradM[];
   public double hphithetaM[];
   public double hphix[];public double hphiy[];public double hphiz[];
   /**
    * Far-field results of ignition at the single point (point_distance, theta_angle, phi_angle).
    * Funcfar and Funcfar2 are the pattern factors of the two dipoles.
    */
   public double Funcfar, Funcfar2, Hfar1, Efar1, Hfar2, Efar2, Efar, Hfar, Pfar;
   /**
    * Complex far fields carrying the phase j·e^{-jβr}. EfarC1/EfarC2 and HfarC1/HfarC2 are set
    * only when the dipoles differ in length or current.
    */
   public Complex EfarC,HfarC,EfarC1,EfarC2,HfarC1,HfarC2;
   //
   // Current-related variables
   public double zpos[],zposLarge[], zLambda[],theta,phi;
   /**
    * Per-sample current values for the first dipole. currentMAX and currentMIN are the extremes
    * from the most recent scan that set them.
    */
   public double currentM[], currentMAX, currentMLarge[],currentMIN;
   public double zposMax;
   public double zpos2[],zposLarge2[], zLambda2[];
   public double currentM2[], currentMAX2, currentMLarge2[],currentMIN2;
   public double zposMax2;
   public double currentNormalization;
   /**
    * Complex totals at the single observation point. scanField sets the six spherical ones:
    * ethetaC, eradC, ephigenC, hphigenC, hthetaC and hradC.
    */
   public Complex ethetaC,eradC,ephigenC,exC,eyC,ezC,hphigenC,hthetaC,hradC,hxC,hyC,hzC;

   /**
    * Complex current per midpoint sample (Nsections entries) and per plot sample (NsectionsLarge
    * entries). The second dipole's arrays include the phase factor e^{j·antenna_phase}.
    */
   public Complex[] current;
   public Complex[] current2;
   public Complex[] currentLarge;
   public Complex[] currentLarge2;
   public Complex cp,cn;
   /**
    * ignition resets Nsections to (int)(100·length in wavelengths)+1, with a floor of 51.
    * NsectionsLarge stays 501.
    */
   public int Nsections,NsectionsLarge;
   /**
    * Segment length in metres, DipoleLength_meters/Nsections, set by ignition.
    */
   public double dz;
   public int Nsections2,NsectionsLarge2;
   public double dz2;
   //
   // Looks and display-related variables and flags
   public boolean inputpanelflag = true;
   public boolean Is_theta, Is_radius ,IsPolar, IsDirectivity,IsRad,IsRin,IsXrad,IsXin;
   public boolean IsA,IsB,IsEfield;
   public boolean need_update = false;
   public boolean microFlag2 = false;
   public boolean microFlag3= false, microFlag4= false,microFlag5= false,microFlag4b= false,microFlag5b= false,microFlag6= false;
   public boolean  microFlag7= false, microFlag13= false, microFlag13b= false, microFlag13c= false, microFlag14= false, microFlag14b= false, microFlag14c= false;
   public boolean microFlag8,microFlag9,microFlag10,microFlag11,microFlag12= false, microFlag15= false, microFlag16= false,microFlag17= false;
   public boolean microFlag18= false,microFlag19= false,microFlag20= false;

   // constants and other data internal arrays
   public double[] Si,Ci;
   /**
    * Coefficients of the rational approximations used in scan_coefficients for arguments of 10 and
    * above. Each of f and g is a ratio of two degree-8 polynomials in x^2, f further divided by x
    * and g by x^2.
    */
   public double FA1=38.027264, FA2=265.187033, FA3=335.67732, FA4=38.102495, FB1=40.021433;
   public double FB2=322.624911, FB3=570.236280, FB4=157.105423;
   public double GA1=42.242855, GA2=302.757865, GA3=352.018498, GA4=21.821899, GB1=48.196927;
   public double GB2=482.485984, GB3=1114.978885, GB4=449.690326;
   // other useful quantities
   public Complex jay = new Complex(0.0,1.0);
   public Complex minusjay = new Complex(0.0,-1.0);
   public Complex One = new Complex(1.0,0.0);
   public Complex minusOne = new Complex(-1.0,0.0);
   /**
    * The Si and Ci tables get Nmaxint+1 = 1002 slots, so index 1000 is valid.
    */
   public int Nmaxint=1001;

   // other dummy variables...
   public int ShowWhich;

   // temporary time value
   GregorianCalendar Greg = new GregorianCalendar();
   /**
    * Calendar values are captured once, when the object is built. MONTH counts from 0, DATE is the
    * day of the month, DAY_OF_YEAR counts from 1, and ZONE_OFFSET and DST_OFFSET are in
    * milliseconds.
    */
   public int this_month = Greg.get(Calendar.MONTH);
   public int today_week = Greg.get(Calendar.DAY_OF_WEEK);
   public int this_year = Greg.get(Calendar.YEAR);
   public int this_hour = Greg.get(Calendar.HOUR_OF_DAY);
   public int this_minute = Greg.get(Calendar.MINUTE);
   public int today_month = Greg.get(Calendar.DATE);
   public int today_year = Greg.get(Calendar.DAY_OF_YEAR);
   public int this_zone = Greg.get(Calendar.ZONE_OFFSET);
   public int saving_time = Greg.get(Calendar.DST_OFFSET);

  /**
   * Field initialisers, the calendar values among them, run before this body. Inside it, order
   * matters. DeltaLength, the sweep arrays, medium_impedance and the Si/Ci tables are set before
   * scan_coefficients reads them. ignition comes last because it reads a, a2, frequency and the
   * other inputs assigned here.
   */
  public NewGuide_State() {

	 // Read only by scan_coefficients' reactance term, where it enters as 4π·radius²/len. With len
	 // = 0.5 that is about 2.5e-9, which falls in the small-argument branch.
	 wire_radius = 0.00001;
	 //
	 // tabulated Sine and Cosine integrals, argument = index/100
	 //
        Nmaxint=1001;
        ShowWhich=1;
        // Si and Ci are read only by scan_coefficients. Index k holds the value at argument k/100:
        // every index from 0 to 200, then every tenth index up to 1000, so arguments 0..10 are
        // covered. The slots between the tenths stay 0.0, and the lookups in scan_coefficients
        // never read them.
        Si=new double[Nmaxint+1];
        Ci=new double[Nmaxint+1];
	 // Fine grid, argument step 0.01. scan_coefficients interpolates between neighbouring entries
	 // here for arguments below 2.
	 Si[0]=0.0;
	 Si[1]=0.009999944444;
	 Si[2]=0.0199995556;
	 Si[3]=0.0299985;
	 Si[4]=0.0399964446;
	 Si[5]=0.0499930561;
	 Si[6]=0.0599880013;
	 Si[7]=0.0699809472;
	 Si[8]=0.079971561;
	 Si[9]=0.0899595098;
	 Si[10]=0.09994446111;
	 Si[11]=0.1099260824;
	 Si[12]=0.1199040415;
	 Si[13]=0.1298780063;
	 Si[14]=0.1398476452;
	 Si[15]=0.14981262265;
	 Si[16]=0.1597726191;
	 Si[17]=0.1697272921;
	 Si[18]=0.1796763147;
	 Si[19]=0.1896193569;
	 Si[20]=0.1995560885;
	 Si[21]=0.2094861802;
	 Si[22]=0.2194093027;
	 Si[23]=0.2293251273;
	 Si[24]=0.2392333258;
	 Si[25]=0.2491335703;
	 Si[26]=0.2590255335;
	 Si[27]=0.2689088885;
	 Si[28]=0.278783309;
	 Si[29]=0.2886484692;
	 Si[30]=0.2985040438;
	 Si[31]=0.3083497081;
	 Si[32]=0.3181851382;
	 Si[33]=0.3280100105;
	 Si[34]=0.3378240022;
	 Si[35]=0.347626791;
	 Si[36]=0.3574180555;
	 Si[37]=0.3671974749;
	 Si[38]=0.3769647291;
	 Si[39]=0.3867194986;
	 Si[40]=0.3964614648;
	 Si[41]=0.4061903098;
	 Si[42]=0.4159057166;
	 Si[43]=0.425607369;
	 Si[44]=0.4352949513;
	 Si[45]=0.444968149;
	 Si[46]=0.4546266484;
	 Si[47]=0.4642701365;
	 Si[48]=0.4738983013;
	 Si[49]=0.4835108319;
	 Si[50]=0.493107418;
	 Si[51]=0.5026877506;
	 Si[52]=0.5122515212;
	 Si[53]=0.5217984228;
	 Si[54]=0.5313281492;
	 Si[55]=0.5408403951;
	 Si[56]=0.5503348563;
	 Si[57]=0.5598112298;
	 Si[58]=0.5692692137;
	 Si[59]=0.5787085069;
	 Si[60]=0.5881288096;
	 Si[61]=0.5975298233;
	 Si[62]=0.6069112503;
	 Si[63]=0.6162727944;
	 Si[64]=0.6256141603;
	 Si[65]=0.6349350541;
	 Si[66]=0.6442351831;
	 Si[67]=0.6535142557;
	 Si[68]=0.6627719817;
	 Si[69]=0.6720080721;
	 Si[70]=0.6812222391;
	 Si[71]=0.6904141965;
	 Si[72]=0.699583659;
	 Si[73]=0.708730343;
	 Si[74]=0.717853966;
	 Si[75]=0.7269542472;
	 Si[76]=0.7360309067;
	 Si[77]=0.7450836664;
	 Si[78]=0.7541122494;
	 Si[79]=0.7631163804;
	 Si[80]=0.7720957855;
	 Si[81]=0.7810501921;
	 Si[82]=0.7899793293;
	 Si[83]=0.7988829277;
	 Si[84]=0.8077607191;
	 Si[85]=0.8166124372;
	 Si[86]=0.825437817;
	 Si[87]=0.8342365953;
	 Si[88]=0.8430085102;
	 Si[89]=0.8517533016;
	 Si[90]=0.8604707107;
	 Si[91]=0.8691604808;
	 Si[92]=0.8778223564;
	 Si[93]=0.8864560839;
	 Si[94]=0.8950614112;
	 Si[95]=0.903638088;
	 Si[96]=0.9121858656;
	 Si[97]=0.920704497;
	 Si[98]=0.929193737;
	 Si[99]=0.937653342;
	 Si[100]=0.9460830704;
	 Si[101]=0.954482682;
	 Si[102]=0.9628519387;
	 Si[103]=0.9711906039;
	 Si[104]=0.9794984431;
	 Si[105]=0.9877752233;
	 Si[106]=0.9960207135;
	 Si[107]=1.0042346846;
	 Si[108]=1.0124169091;
	 Si[109]=1.0205671617;
	 Si[110]=1.0286852187;
	 Si[111]=1.0367708583;
	 Si[112]=1.0448238608;
	 Si[113]=1.0528440082;
	 Si[114]=1.0608310845;
	 Si[115]=1.0687848757;
	 Si[116]=1.0767051696;
	 Si[117]=1.0845917561;
	 Si[118]=1.092444427;
	 Si[119]=1.100262976;
	 Si[120]=1.108047199;
	 Si[121]=1.1157968937;
	 Si[122]=1.1235118599;
	 Si[123]=1.1311918994;
	 Si[124]=1.138836816;
	 Si[125]=1.1464464157;
	 Si[126]=1.1540205063;
	 Si[127]=1.1615588978;
	 Si[128]=1.1690614023;
	 Si[129]=1.176527834;
	 Si[130]=1.1839580091;
	 Si[131]=1.1913517459;
	 Si[132]=1.1987088649;
	 Si[133]=1.2060291886;
	 Si[134]=1.2133125418;
	 Si[135]=1.2205587513;
	 Si[136]=1.227767646;
	 Si[137]=1.2349390571;
	 Si[138]=1.242072818;
	 Si[139]=1.249168764;
	 Si[140]=1.2562267328;
	 Si[141]=1.2632465642;
	 Si[142]=1.2702281004;
	 Si[143]=1.2771711854;
	 Si[144]=1.2840756658;
	 Si[145]=1.2909413902;
	 Si[146]=1.2977682094;
	 Si[147]=1.3045559767;
	 Si[148]=1.3113045473;
	 Si[149]=1.3180137788;
	 Si[150]=1.3246835312;
	 Si[151]=1.3313136664;
	 Si[152]=1.3379040489;
	 Si[153]=1.3444545453;
	 Si[154]=1.3509650245;
	 Si[155]=1.3574353577;
	 Si[156]=1.3638654183;
	 Si[157]=1.3702550823;
	 Si[158]=1.3766042275;
	 Si[159]=1.3829127345;
	 Si[160]=1.3891804859;
	 Si[161]=1.3954073666;
	 Si[162]=1.401593264;
	 Si[163]=1.4077380678;
	 Si[164]=1.4138416698;
	 Si[165]=1.4199039644;
	 Si[166]=1.4259248482;
	 Si[167]=1.4319042202;
	 Si[168]=1.4378419816;
	 Si[169]=1.4437380361;
	 Si[170]=1.4495922897;
	 Si[171]=1.4554046507;
	 Si[172]=1.4611750299;
	 Si[173]=1.4669033404;
	 Si[174]=1.4725894974;
	 Si[175]=1.4782334189;
	 Si[176]=1.4838350249;
	 Si[177]=1.4893942379;
	 Si[178]=1.494910983;
	 Si[179]=1.5003851872;
	 Si[180]=1.5058167803;
	 Si[181]=1.5112056942;
	 Si[182]=1.5165518633;
	 Si[183]=1.5218552243;
	 Si[184]=1.5271157165;
	 Si[185]=1.5323332813;
	 Si[186]=1.5375078626;
	 Si[187]=1.5426394066;
	 Si[188]=1.5477278621;
	 Si[189]=1.55277318;
	 Si[190]=1.5577753137;
	 Si[191]=1.5627342192;
	 Si[192]=1.5676498545;
	 Si[193]=1.5725221801;
	 Si[194]=1.5773511591;
	 Si[195]=1.5821367567;
	 Si[196]=1.5868789407;
	 Si[197]=1.591577681;
	 Si[198]=1.5962329502;
	 Si[199]=1.6008447231;
	 Si[200]=1.6054129768;
	 // Coarse grid, argument step 0.1. scan_coefficients interpolates between entries ten indices
	 // apart for arguments from 2 up to 10.
	 Si[210]=1.6486986362;
	 Si[220]=1.6876248272;
	 Si[230]=1.7222074818;
	 Si[240]=1.7524855008;
	 Si[250]=1.7785201734;
	 Si[260]=1.8003944505;
	 Si[270]=1.8182120765;
	 Si[280]=1.8320965891;
	 Si[290]=1.8421901946;
	 Si[300]=1.848652528;
	 Si[310]=1.8516593077;
	 Si[320]=1.851400897;
	 Si[330]=1.8480807828;
	 Si[340]=1.8419139833;
	 Si[350]=1.8331253987;
	 Si[360]=1.8219481156;
	 Si[370]=1.8086216809;
	 Si[380]=1.7933903548;
	 Si[390]=1.7765013604;
	 Si[400]=1.7582031389;
	 Si[410]=1.7387436265;
	 Si[420]=1.7183685637;
	 Si[430]=1.6973198507;
	 Si[440]=1.6758339594;
	 Si[450]=1.6541404144;
	 Si[460]=1.6324603525;
	 Si[470]=1.6110051718;
	 Si[480]=1.5899752782;
	 Si[490]=1.5695589381;
	 Si[500]=1.5499312449;
	 Si[510]=1.5312532047;
	 Si[520]=1.5136709468;
	 Si[530]=1.4973150636;
	 Si[540]=1.4823000826;
	 Si[550]=1.4687240727;
	 Si[560]=1.4566683847;
	 Si[570]=1.4461975285;
	 Si[580]=1.4373591823;
	 Si[590]=1.4301843341;
	 Si[600]=1.4246875513;
	 Si[610]=1.4208673734;
	 Si[620]=1.4187068241;
	 Si[630]=1.4181740348;
	 Si[640]=1.419222974;
	 Si[650]=1.4217942744;
	 Si[660]=1.4258161486;
	 Si[670]=1.4312053853;
	 Si[680]=1.4378684161;
	 Si[690]=1.4457024427;
	 Si[700]=1.4545966142;
	 Si[710]=1.4644332441;
	 Si[720]=1.4750890554;
	 Si[730]=1.4864364451;
	 Si[740]=1.4983447533;
	 Si[750]=1.5106815309;
	 Si[760]=1.5233137914;
	 Si[770]=1.5361092381;
	 Si[780]=1.5489374581;
	 Si[790]=1.5616710702;
	 Si[800]=1.5741868217;
	 Si[810]=1.5863666225;
	 Si[820]=1.5980985106;
	 Si[830]=1.6092775419;
	 Si[840]=1.6198065968;
	 Si[850]=1.6295970996;
	 Si[860]=1.6385696454;
	 Si[870]=1.6466545309;
	 Si[880]=1.6537921861;
	 Si[890]=1.6599335052;
	 Si[900]=1.6650400758;
	 Si[910]=1.6690843056;
	 Si[920]=1.672049448;
	 Si[930]=1.6739295283;
	 Si[940]=1.6747291725;
	 Si[950]=1.6744633423;
	 Si[960]=1.6731569801;
	 Si[970]=1.6708445697;
	 Si[980]=1.6675696169;
	 Si[990]=1.6633840566;
	 Si[1000]=1.6583475942;
	 // cosine integral values
	 Ci[0]=-1e-230;
	 // Same two-grid layout as Si. Cosine-integral arguments below 0.01 in the radius term use a
	 // series instead of the table.
	 Ci[1]=-4.027979521;
	 Ci[2]=-3.3349073389;
	 Ci[3]=-2.929567224;
	 Ci[4]=-2.6420601333;
	 Ci[5]=-2.4191415436;
	 Ci[6]=-2.2370949169;
	 Ci[7]=-2.083269122;
	 Ci[8]=-1.9501125528;
	 Ci[9]=-1.8327542604;
	 Ci[10]=-1.7278683867;
	 Ci[11]=-1.6330827236;
	 Ci[12]=-1.546645712;
	 Ci[13]=-1.4672271896;
	 Ci[14]=-1.3937931915;
	 Ci[15]=-1.3255240492;
	 Ci[16]=-1.2617589761;
	 Ci[17]=-1.2019574825;
	 Ci[18]=-1.1456718361;
	 Ci[19]=-1.0925269777;
	 Ci[20]=-1.0422055957;
	 Ci[21]=-0.9944368448;
	 Ci[22]=-0.9489876923;
	 Ci[23]=-0.9056561893;
	 Ci[24]=-0.8642661749;
	 Ci[25]=-0.8246630626;
	 Ci[26]=-0.7867104528;
	 Ci[27]=-0.7502873862;
	 Ci[28]=-0.7152860957;
	 Ci[29]=-0.6816101535;
	 Ci[30]=-0.649172933;
	 Ci[31]=-0.6178963217;
	 Ci[32]=-0.5877096398;
	 Ci[33]=-0.5585487247;
	 Ci[34]=-0.5303551518;
	 Ci[35]=-0.5030755693;
	 Ci[36]=-0.4766611256;
	 Ci[37]=-0.4510669762;
	 Ci[38]=-0.4262518553;
	 Ci[39]=-0.4021777044;
	 Ci[40]=-0.3788093464;
	 Ci[41]=-0.3561142014;
	 Ci[42]=-0.3340620354;
	 Ci[43]=-0.31262474;
	 Ci[44]=-0.2917761359;
	 Ci[45]=-0.2714917998;
	 Ci[46]=-0.2517489099;
	 Ci[47]=-0.2325261071;
	 Ci[48]=-0.2138033726;
	 Ci[49]=-0.1955619166;
	 Ci[50]=-0.1777840788;
	 Ci[51]=-0.160453239;
	 Ci[52]=-0.1435537358;
	 Ci[53]=-0.1270707938;
	 Ci[54]=-0.1109904567;
	 Ci[55]=-0.0952995274;
	 Ci[56]=-0.0799855129;
	 Ci[57]=-0.0650365744;
	 Ci[58]=-0.0504414815;
	 Ci[59]=-0.0361895707;
	 Ci[60]=-0.022270707;
	 Ci[61]=-0.0086752486;
	 Ci[62]= 0.0046059849;
	 Ci[63]= 0.0175817424;
	 Ci[64]= 0.0302603686;
	 Ci[65]= 0.0426498293;
	 Ci[66]= 0.0547577343;
	 Ci[67]= 0.0665913594;
	 Ci[68]= 0.0781576659;
	 Ci[69]= 0.0894633195;
	 Ci[70]= 0.100514707;
	 Ci[71]= 0.1113179525;
	 Ci[72]= 0.1218789322;
	 Ci[73]= 0.1322032879;
	 Ci[74]= 0.1422964404;
	 Ci[75]= 0.152163601;
	 Ci[76]= 0.1618097827;
	 Ci[77]= 0.171239811;
	 Ci[78]= 0.1804583335;
	 Ci[79]= 0.189469829;
	 Ci[80]= 0.198278616;
	 Ci[81]= 0.206888861;
	 Ci[82]= 0.2153045859;
	 Ci[83]= 0.2235296752;
	 Ci[84]= 0.2315678824;
	 Ci[85]= 0.2394228368;
	 Ci[86]= 0.2470980486;
	 Ci[87]= 0.2545969153;
	 Ci[88]= 0.2619227264;
	 Ci[89]= 0.2690786687;
	 Ci[90]= 0.2760678305;
	 Ci[91]= 0.2828932065;
	 Ci[92]= 0.2895577018;
	 Ci[93]= 0.2960641358;
	 Ci[94]= 0.3024152458;
	 Ci[95]= 0.3086136908;
	 Ci[96]= 0.3146620547;
	 Ci[97]= 0.3205628495;
	 Ci[98]= 0.3263185183;
	 Ci[99]= 0.3319314382;
	 Ci[100]=0.3374039229;
	 Ci[101]=0.3427382254;
	 Ci[102]=0.3479365405;
	 Ci[103]=0.3530010067;
	 Ci[104]=0.3579337091;
	 Ci[105]=0.362736681;
	 Ci[106]=0.367411906;
	 Ci[107]=0.3719613201;
	 Ci[108]=0.3763868132;
	 Ci[109]=0.3806902312;
	 Ci[110]=0.3848733774;
	 Ci[111]=0.3889380142;
	 Ci[112]=0.3928858645;
	 Ci[113]=0.3967186134;
	 Ci[114]=0.400437909;
	 Ci[115]=0.4040453647;
	 Ci[116]=0.4075425593;
	 Ci[117]=0.410931039;
	 Ci[118]=0.4142123185;
	 Ci[119]=0.4173878816;
	 Ci[120]=0.4204591829;
	 Ci[121]=0.4234276482;
	 Ci[122]=0.426294676;
	 Ci[123]=0.4290616379;
	 Ci[124]=0.4317298802;
	 Ci[125]=0.434300724;
	 Ci[126]=0.4367754665;
	 Ci[127]=0.4391553815;
	 Ci[128]=0.4414417205;
	 Ci[129]=0.443635713;
	 Ci[130]=0.4457385675;
	 Ci[131]=0.4477514723;
	 Ci[132]=0.4496755955;
	 Ci[133]=0.4515120863;
	 Ci[134]=0.4532620753;
	 Ci[135]=0.4549266752;
	 Ci[136]=0.4565069811;
	 Ci[137]=0.4580040711;
	 Ci[138]=0.4594190071;
	 Ci[139]=0.4607528349;
	 Ci[140]=0.4620065851;
	 Ci[141]=0.463181273;
	 Ci[142]=0.4642778995;
	 Ci[143]=0.4652974513;
	 Ci[144]=0.4662409014;
	 Ci[145]=0.4671092094;
	 Ci[146]=0.4679033219;
	 Ci[147]=0.4686241732;
	 Ci[148]=0.4692726848;
	 Ci[149]=0.4698497667;
	 Ci[150]=0.4703563172;
	 Ci[151]=0.4707932232;
	 Ci[152]=0.4711613608;
	 Ci[153]=0.4714615952;
	 Ci[154]=0.4716947815;
	 Ci[155]=0.4718617642;
	 Ci[156]=0.4719633785;
	 Ci[157]=0.4720004495;
	 Ci[158]=0.4719737932;
	 Ci[159]=0.4718842164;
	 Ci[160]=0.4717325169;
	 Ci[161]=0.471519484;
	 Ci[162]=0.4712458984;
	 Ci[163]=0.4709125325;
	 Ci[164]=0.4705201507;
	 Ci[165]=0.4700695096;
	 Ci[166]=0.469561358;
	 Ci[167]=0.4689964372;
	 Ci[168]=0.4683754812;
	 Ci[169]=0.4676992169;
	 Ci[170]=0.4669683642;
	 Ci[171]=0.4661836359;
	 Ci[172]=0.4653457385;
	 Ci[173]=0.4644553716;
	 Ci[174]=0.4635132286;
	 Ci[175]=0.4625199967;
	 Ci[176]=0.4614763568;
	 Ci[177]=0.4603829839;
	 Ci[178]=0.4592405471;
	 Ci[179]=0.4580497097;
	 Ci[180]=0.4568111294;
	 Ci[181]=0.4555254585;
	 Ci[182]=0.4541933436;
	 Ci[183]=0.4528154262;
	 Ci[184]=0.4513923427;
	 Ci[185]=0.4499247241;
	 Ci[186]=0.4484131966;
	 Ci[187]=0.4468583813;
	 Ci[188]=0.4452608948;
	 Ci[189]=0.4436213486;
	 Ci[190]=0.4419403497;
	 Ci[191]=0.4402185005;
	 Ci[192]=0.4384563991;
	 Ci[193]=0.4366546388;
	 Ci[194]=0.4348138088;
	 Ci[195]=0.4329344941;
	 Ci[196]=0.4310172752;
	 Ci[197]=0.4290627288;
	 Ci[198]=0.4270714273;
	 Ci[199]=0.4250439391;
	 Ci[200]=0.4229808288;
	 // Coarse Ci grid, paired with the coarse Si entries.
	 Ci[210]=0.4005119878;
	 Ci[220]=0.375074599;
	 Ci[230]=0.3471756175;
	 Ci[240]=0.3172916174;
	 Ci[250]=0.2858711964;
	 Ci[260]=0.2533366161;
	 Ci[270]=0.2200848786;
	 Ci[280]=0.1864883896;
	 Ci[290]=0.1528953242;
	 Ci[300]=0.119629786;
	 Ci[310]=0.0869918312;
	 Ci[320]=0.0552574117;
	 Ci[330]=0.0246782846;
	 Ci[340]=-0.0045180779;
	 Ci[350]=-0.0321285485;
	 Ci[360]=-0.0579743519;
	 Ci[370]=-0.0819010013;
	 Ci[380]=-0.1037781504;
	 Ci[390]=-0.1234993492;
	 Ci[400]=-0.1409816979;
	 Ci[410]=-0.1561653918;
	 Ci[420]=-0.1690131568;
	 Ci[430]=-0.1795095725;
	 Ci[440]=-0.1876602868;
	 Ci[450]=-0.1934911221;
	 Ci[460]=-0.1970470797;
	 Ci[470]=-0.1983912468;
	 Ci[480]=-0.1976036133;
	 Ci[490]=-0.194779806;
	 Ci[500]=-0.1900297497;
	 Ci[510]=-0.1834762632;
	 Ci[520]=-0.1752536023;
	 Ci[530]=-0.1655059586;
	 Ci[540]=-0.1543859262;
	 Ci[550]=-0.1420529476;
	 Ci[560]=-0.1286717494;
	 Ci[570]=-0.1144107808;
	 Ci[580]=-0.0994406647;
	 Ci[590]=-0.0839326741;
	 Ci[600]=-0.0680572439;
	 Ci[610]=-0.051982529;
	 Ci[620]=-0.0358730193;
	 Ci[630]=-0.0198882206;
	 Ci[640]=-0.004181411;
	 Ci[650]= 0.0111015195;
	 Ci[660]= 0.0258231381;
	 Ci[670]= 0.03985544;
	 Ci[680]= 0.0530807167;
	 Ci[690]= 0.065392314;
	 Ci[700]= 0.0766952785;
	 Ci[710]= 0.0869068881;
	 Ci[720]= 0.0959570643;
	 Ci[730]= 0.1037886664;
	 Ci[740]= 0.1103576658;
	 Ci[750]= 0.1156332032;
	 Ci[760]= 0.1195975293;
	 Ci[770]= 0.1222458319;
	 Ci[780]= 0.1235859542;
	 Ci[790]= 0.1236380071;
	 Ci[800]= 0.1224338825;
	 Ci[810]= 0.1200166733;
	 Ci[820]= 0.1164400055;
	 Ci[830]= 0.1117672931;
	 Ci[840]= 0.1060709196;
	 Ci[850]= 0.0994313586;
	 Ci[860]= 0.0919362396;
	 Ci[870]= 0.0836793696;
	 Ci[880]= 0.0747597196;
	 Ci[890]= 0.065280385;
	 Ci[900]= 0.0553475313;
	 Ci[910]= 0.0450693325;
	 Ci[920]= 0.0345549134;
	 Ci[930]= 0.0239133045;
	 Ci[940]= 0.0132524187;
	 Ci[950]= 0.0026780588;
	 Ci[960]=-0.0077070361;
	 Ci[970]=-0.0178040977;
	 Ci[980]=-0.0275191811;
	 Ci[990]=-0.0367639563;
	 Ci[1000]=-0.045456433;
	 //
	 IsEfield=true; // this flag decides if E or H field shown

	 // adjustable variables-related (physically) values
	theta_angle=45.0; // angle for the far-field values
	// Theta limits in degrees, measured from the dipole axis.
	theta_maximum=180.0;
	theta_minimum=0.0;
	phi_angle=45.0; // angle for the far-field values
	phi_maximum=360.0;
	phi_minimum=0.0;
	// Observation radius in wavelengths. At 1 GHz in vacuum, the default 10 becomes distance = 3 m
	// in ignition.
	point_distance=10.0; // distance of observation point, as multiple of wavelength
         distance_minimum=0.0;
         distance_maximum=1000.0;
	 current_magnitude=currentin; // magnitude of input current
	 current2_magnitude=currentin2; // magnitude of input current for source 2
	 frequency=1000.0e6; // frequency for the display, wavelength computed based on permittivity and permeability
	 // The same count sizes DVector, RVector, RinVector, XVector, XinVector and leng. With
	 // DeltaLength it gives 1001 lengths: 0, 0.005, …, 5.0 wavelengths.
	 Numpoints=1001;
	 // a goes from 0 to 5 Lambda
	 a=0.5; // (total length)/(wavelength in vacuum) initial value 
	 DipoleLength_lambda=a;// initialize updated variable
	 a_minimum=0.0;
	 a_maximum=5.0; // (total length)/(wavelength in vacuum) maximum value 
	 // Sweep step (5.0−0.0)/1000 = 0.005 wavelengths. scan_coefficients reads it, so it must be
	 // set before that call.
	 DeltaLength=(a_maximum-a_minimum)/(Numpoints-1); 
	 // a2 goes from 0 to 5 Lambda
	 a2=0.5; // (total length)/(wavelength in vacuum) initial value 
	 DipoleLength2_lambda=a2;// initialize updated variable
	 a2_minimum=0.0;
	 a2_maximum=5.0; // (total length)/(wavelength in vacuum) maximum value 
	 DeltaLength2=(a2_maximum-a2_minimum)/(Numpoints-1); 
	 // Vacuum wavelength c/f = 3.0e8/1e9 = 0.3 m.
	 wavelength=(1.0/Math.sqrt(mu0*epsilon0))/frequency; // wavelength (in vacuum)
	 // initial values for distances and extreme limits
	 antenna_distance_lambda=0.5;
         // Default spacing of 0.5 wavelength, which is 0.15 m at a 0.3 m wavelength.
         antenna_distance=antenna_distance_lambda*wavelength;
	 antenna_distance_minimum=0.0;
	 antenna_distance_maximum=1.0;
	 antenna_phase_degree=0.0;
         // Degrees to radians. 0° means no phase difference between the dipoles' feeds.
         antenna_phase=Math.PI*antenna_phase_degree/180.0;
	 antenna_phase_minimum=-180.0;
	 antenna_phase_maximum=180.0;
	 DipoleLength_meters=DipoleLength_lambda*wavelength; // in meters
	 DipoleLength2_meters=DipoleLength2_lambda*wavelength; // in meters
	 // now for normalization constants
	 Directivity=0.0;
	 TotalPower=0.0;
	 RadiationResistance=0.0;
	 InputResistance=0.0;
	 // The sweep arrays are allocated only here, with Numpoints entries each. ignition does not
	 // resize them.
	 DVector=new double[Numpoints];
	 RVector=new double[Numpoints];
	 RinVector=new double[Numpoints];
	 XVector=new double[Numpoints];
	 XinVector=new double[Numpoints];
	 leng=new double[Numpoints];
	 // Polar-plot abscissa from 0 to 360 degrees.
	 x_polar=new double[361];
	 for(int i=0;i<361;i++){
	    x_polar[i]=i*1.0;
	 }
	 // variables for field values
         currentNormalization=1.0;
	 // Powering-related variables 
	 epsilon_r=1.0;
	 mu_r=1.0;
	 angle_factor=Math.PI/180.0; // convert degrees to radians multiplying by Pi/180
	 // sqrt(mu0/epsilon0) ≈ 377 ohms with epsilon_r = mu_r = 1. scan_coefficients scales every
	 // sweep resistance and reactance by this value.
	 medium_impedance=Math.sqrt(mu0*mu_r/(epsilon0*epsilon_r));
	 frequency=1.0e9; // initial value for frequency is 1 GHz
	 frequency_minimum=0.0; // minimum is 0 Hz
	 frequency_maximum=5.0e9; // maximum is 5 GHz
	 angular_frequency=2.0*Math.PI*frequency;
	 currentin=1.0; // 1 amp
	 currentin_maximum=10.0; // 10 amps
	 currentin_minimum=0.0; // 0 
	 currentin2=1.0; // 1 amp
	 currentin2_maximum=10.0; // 10 amps
	 currentin2_minimum=0.0; // 0
	 // Copied again here because currentin and currentin2 now hold their 1 A defaults. The earlier
	 // copies took the unset 0.0.
	 current_magnitude=currentin;
	 current2_magnitude=currentin2;
	 // Vacuum light speed ≈ 3.0e8 m/s, so lambda_0 = lambda = 0.3 m at 1 GHz.
	 light_velocity0=1.0/Math.sqrt(mu0*epsilon0);
	 lambda_0=light_velocity0/frequency;
	 lambda=lambda_0;
	 ZeroC=new Complex(0.0,0.0);
	 light_velocity=1.0/Math.sqrt(epsilon0*epsilon_r*mu0*mu_r);
	 light_velocity0=1.0/Math.sqrt(mu0*epsilon0);
	 
	 // ignition recomputes Nsections and Nsections2 before any array is sized, so these values are
	 // overwritten.
	 Nsections=40;
         NsectionsLarge=501;

	 Nsections2=40;
         NsectionsLarge2=501;
	 
	 phi=Math.PI/2.0;
	 
	 //default spatial limits
	 inputpanelflag=true;
	 // Frequency step of a 1001-point sweep: 5e9/1000 = 5e6 Hz.
	 Deltaf=(frequency_maximum-frequency_minimum)/(Numpoints-1); 	 	 
         Is_theta=true;
	 Is_radius=false;
	 IsPolar=false;		
         IsDirectivity=true;
	 IsRad=false;
	 IsRin=false;
	 IsXrad=false;		
	 IsXin=false;		
	 IsA=true;
	 IsB=false;		
	 need_update=false;
	 microFlag2=false;
	 microFlag3=false;
	 microFlag4=false;
	 microFlag5=false;
	 microFlag6=false;
	 microFlag7=false;
	 microFlag8=false;
	 microFlag9=false;
	 microFlag10=false;
	 microFlag11=false;
	 microFlag12=false;
	 microFlag13=false;
	 microFlag14=false;
	 microFlag4b=false;
	 microFlag5b=false;
	 microFlag15=false;
	 microFlag16=false;
	 microFlag13b=false;
	 microFlag14b=false;
	 microFlag13c=false;
	 microFlag14c=false;
	 microFlag17=false;
	 microFlag18=false;
	 microFlag19=false;
	 microFlag20=false;	
	 // Runs the 1001-length impedance sweep once. ignition does not repeat it, so later changes to
	 // epsilon_r or mu_r do not reach DVector, RVector and the other sweep arrays.
	 scan_coefficients();
	 // Computes everything for the defaults: a = a2 = 0.5 wavelength, 1 A each, spacing 0.5
	 // wavelength, 1 GHz, observer at 10 wavelengths, theta = phi = 45°.
	 ignition();	 	 
   } // closes main constructor
  
   /**
    * Recomputes all derived values and must be called after any input changes. It derives lengths,
    * section counts, spacing and distance from the medium wavelength, reallocates every current
    * and field array, and calls scanCurrent. It then restores currentscale, computes the far field
    * at (point_distance, theta_angle, phi_angle), and calls scanField, setThetaPlaneMaxima and
    * UpdateRadiation. Last, it copies TotalP and directivityAB into TotalPower and Directivity.
    * Because the arrays are new objects on each call, references held from before a call point at
    * old arrays.
    */
   public void ignition(){
       int Nmax;
  	   
	// scanCurrent and scanField read these copies, not currentin and currentin2.
	current_magnitude=currentin;
	current2_magnitude=currentin2;
        // Medium wavelength c/(f·sqrt(epsilon_r·mu_r)). With epsilon_r = 4 it halves to 0.15 m at
        // 1 GHz.
        wavelength=(1.0/Math.sqrt(mu0*epsilon0*epsilon_r*mu_r))/frequency; // wavelength in the medium
	DipoleLength_lambda=a;
	DipoleLength_meters=DipoleLength_lambda*wavelength;
	DipoleLength2_lambda=a2;
	DipoleLength2_meters=DipoleLength2_lambda*wavelength;
	
	// DipoleLength_meters/wavelength equals a, so this is (int)(100·a)+1 with a floor of 51. a =
	// 0.5 gives 51, a = 2.0 gives 201 and a = 5.0 gives 501. Every segment is therefore shorter
	// than 0.01 wavelength.
	Nsections=(int)(100*DipoleLength_meters/wavelength)+1;
	if(Nsections<51){Nsections=51;}
        NsectionsLarge=501;

	Nsections2=(int)(100*DipoleLength2_meters/wavelength)+1;
	if(Nsections2<51){Nsections2=51;}
        NsectionsLarge2=501;
	
	// Segment length in metres: 0.15 m / 51 ≈ 2.94 mm for the default half-wave dipole.
	DeltaZ=DipoleLength_meters/(Nsections);
        DeltaLength=(a_maximum-a_minimum)/(Numpoints-1);
	DeltaZ2=DipoleLength2_meters/(Nsections2);
        DeltaLength2=(a2_maximum-a2_minimum)/(Numpoints-1);	
	// Spacing and observation radius follow the medium wavelength, so changing frequency or the
	// medium keeps them fixed in wavelengths.
	antenna_distance=antenna_distance_lambda*wavelength;
	antenna_phase=Math.PI*antenna_phase_degree/180.0;	
	distance=point_distance*wavelength;
	
	// New arrays on each call, sized from the new section counts. scanCurrent and scanField fill
	// them.
	current=new Complex[Nsections];
	current2=new Complex[Nsections2];
	currentLarge=new Complex[NsectionsLarge];
	currentLarge2=new Complex[NsectionsLarge2];
       
	// here we deal with the angles in degrees directly
	etheta=new Complex[361];
	// Entries 0..360 hold the one-degree steps of scan3Dfield's two cuts.
	ethetaM=new double[361];
	eradM=new double[361];
	ephigenM=new double[361];
	erad=new Complex[361];
	ex=new double[361];
	ey=new double[361];
	ez=new double[361];
	ephi=new Complex[361];
	ephiM=new double[361];
	ephiradM=new double[361];
	ephiphiM=new double[361];
	ephirad=new Complex[361];
	ephix=new double[361];
	ephiy=new double[361];
	ephiz=new double[361];	
	hphigen=new Complex[361];
	hthetaM=new double[361];
	hradM=new double[361];
	hphigenM=new double[361];
	hx=new double[361];
	hy=new double[361];
	hz=new double[361];
	hphi=new Complex[361];
	hphiM=new double[361];
	hphiradM=new double[361];
	hphithetaM=new double[361];
	hphiM=new double[361];
	hphix=new double[361];
	hphiy=new double[361];
	hphiz=new double[361];	
		
	// Midpoint positions for the field sums (Nsections entries), plus 501 end-to-end plot samples
	// per dipole.
	zpos=new double[Nsections];
      	zposLarge=new double[NsectionsLarge];
	zLambda=new double[NsectionsLarge];	
	currentM=new double[Nsections];
	currentMLarge=new double[NsectionsLarge];

	zpos2=new double[Nsections2];
      	zposLarge2=new double[NsectionsLarge2];
	zLambda2=new double[NsectionsLarge2];	
	currentM2=new double[Nsections2];
	currentMLarge2=new double[NsectionsLarge2];
	
	// dz and dz2 equal DeltaZ and DeltaZ2: length divided by section count.
	dz=DipoleLength_meters/Nsections;
	dz2=DipoleLength2_meters/Nsections2;	
	beta=2.0*Math.PI/wavelength; // scanCurrent() needs this call's beta; it is set again below
	scanCurrent(); // fill current arrays mostly here
	// scanCurrent leaves currentscale at 1.0, so the short-dipole scaling is restored here. The
	// standing wave at the feed is sin(π·a), so a = 0.25 gives 1/sin(π/4) ≈ 1.414, lifting the
	// feed current to current_magnitude. At a ≥ 0.5 the factor is 1, and current_magnitude is the
	// standing-wave crest.
	if (DipoleLength_lambda < 0.5){
	    currentscale=1.0/Math.sin(Math.PI*DipoleLength_lambda); // normalized so that input = current_magnitude
	}
	else{
	    currentscale=1.0;
	}
	if (DipoleLength2_lambda < 0.5){
	    currentscale2=1.0/Math.sin(Math.PI*DipoleLength2_lambda); // normalized so that input = current_magnitude
	}
	else{
	    currentscale2=1.0;
	}
	// Medium constants are refreshed. beta equals the value set before scanCurrent, because lambda
	// = light_velocity/frequency is the same medium wavelength.
	angular_frequency=2.0*Math.PI*frequency;
	light_velocity=1.0/Math.sqrt(epsilon0*epsilon_r*mu0*mu_r);
	light_velocity0=1.0/Math.sqrt(mu0*epsilon0);
	lambda_0=light_velocity0/frequency;
	lambda=light_velocity/frequency;
	beta=2.0*Math.PI/lambda;
	medium_impedance=Math.sqrt(mu0*mu_r/(epsilon0*epsilon_r));	
	
	Nmax=720;
	double[] Func=new double[Nmax+1];
	double[] Func2=new double[Nmax+1];
	double betafactor,betafactor2;
        // Observation angles in radians for the pattern and array factor.
        double theta_angle_radians=theta_angle*Math.PI/180.0;
        double phi_angle_radians=phi_angle*Math.PI/180.0;
	// βL/2 of each dipole. For a = 0.5 it is (2π/λ)(0.5λ)/2 = π/2.
	betafactor=beta*DipoleLength_meters*0.5;
	betafactor2=beta*DipoleLength2_meters*0.5;
	Func[0]=0.0;
	Func2[0]=0.0;
	// Identical dipoles (exactly equal metres and current) share one pattern, so the pair reduces
	// to that pattern times an array factor. Otherwise each dipole's field is phased and added
	// separately.
	if((DipoleLength_meters == DipoleLength2_meters) && (current_magnitude == current2_magnitude)){

	    // Component of the viewing direction along y, the axis separating the dipoles. theta = phi
	    // = 45° gives 0.5.
	    double cospsi = Math.sin(phi_angle_radians)*Math.sin(theta_angle_radians); // east direction cosine
	    // Two-element factor 2cos((2π·d·cospsi + phase)/2), with d in wavelengths. For d = 0.5,
	    // cospsi = 0.5 and zero phase it is 2cos(π/4) ≈ 1.414.
	    double arrayfactor=2.0*Math.cos(0.5*((2.0*Math.PI*antenna_distance_lambda*cospsi) + antenna_phase));
	    
	    // Very short dipoles use a small-dipole form that grows linearly with length and falls
	    // with point_distance.
	    if(DipoleLength_lambda<0.0001){
		Hfar=0.5*Math.sin(theta_angle_radians)*DipoleLength_lambda/point_distance;
		Efar=medium_impedance*Hfar;			
	    }
	    else{
		// sin(theta) is zero on the axis, where the pattern is zero, so the division is skipped at
		// exactly 0 or 180 degrees.
		if ((theta_angle == 0.0) || (theta_angle == 180.0)){
		    Funcfar=0.0;
		}
		else {
		    // Dipole pattern (cos(βL/2·cosθ) − cos(βL/2))/sinθ. For a = 0.5 at θ = 45° it is
		    // cos(1.1107)/0.7071 ≈ 0.628.
		    Funcfar=(Math.cos(betafactor*Math.cos(theta_angle_radians))-Math.cos(betafactor))/Math.sin(theta_angle_radians);
		}
		// H = I·scale·F/(2π·r)·AF. With the defaults that is 0.628/(2π·3 m)·1.414 ≈ 0.0471 A/m, so
		// E = 377·H ≈ 17.8 V/m and Pfar = ½·E·H ≈ 0.418 W/m².
		Hfar=(currentin*currentscale*Funcfar/(2.0*Math.PI*distance))*arrayfactor;
		Efar=medium_impedance*Hfar;
	    }
	    // these are totals			
	    Pfar=0.5*Hfar*Efar;
	    // The real part E·sin(2π·point_distance) and imaginary part E·cos(2π·point_distance) make
	    // j·E·e^{-jβr}, since βr = 2π·point_distance.
	    EfarC = new Complex(Efar*Math.sin(2.0*Math.PI*point_distance),Efar*Math.cos(2.0*Math.PI*point_distance));
	    HfarC = new Complex(Hfar*Math.sin(2.0*Math.PI*point_distance),Hfar*Math.cos(2.0*Math.PI*point_distance));
	    
 	}
	else{
	    // Differing dipoles: each pattern is computed on its own, with the same on-axis zero.
	    if ((theta_angle == 0.0) || (theta_angle == 180.0)){
		Funcfar=0.0;
		Funcfar2=0.0;
	    }
	    else {
		Funcfar=(Math.cos(betafactor*Math.cos(theta_angle_radians))-Math.cos(betafactor))/Math.sin(theta_angle_radians);
		Funcfar2=(Math.cos(betafactor2*Math.cos(theta_angle_radians))-Math.cos(betafactor2))/Math.sin(theta_angle_radians);
	    }

	    // Same y direction cosine as in the identical case.
	    double cospsi = Math.sin(phi_angle_radians)*Math.sin(theta_angle_radians);
	    
	    // Each dipole's magnitude without an array factor. Spacing and phase enter instead through
	    // argument1 and argument2.
	    Hfar1=(currentin*currentscale*Funcfar/(2.0*Math.PI*distance));
	    Efar1=medium_impedance*Hfar1;

	    Hfar2=(currentin2*currentscale2*Funcfar2/(2.0*Math.PI*distance));
	    Efar2=medium_impedance*Hfar2;

	    // The path term 2π·point_distance is shifted by ±π·d·cospsi and the feed phase is split
	    // ±phase/2. Their difference is then 2π·d·cospsi + phase, the same as inside the array
	    // factor.
	    double argument1 = (2.0*Math.PI*(point_distance + (0.5*antenna_distance_lambda*cospsi)) + 0.5*antenna_phase); 
	    double argument2 = 2.0*Math.PI*(point_distance - (0.5*antenna_distance_lambda*cospsi)) - 0.5*antenna_phase;

	    // Each field is j·|E|·e^{-j·argument}, laid out in sin/cos form as in the identical case.
	    EfarC1 = new Complex(Efar1*Math.sin(argument1),Efar1*Math.cos(argument1));
	    HfarC1 = new Complex(Hfar1*Math.sin(argument1),Hfar1*Math.cos(argument1));

	    EfarC2 = new Complex(Efar2*Math.sin(argument2),Efar2*Math.cos(argument2));
	    HfarC2 = new Complex(Hfar2*Math.sin(argument2),Hfar2*Math.cos(argument2));

	    // Fields add as phasors. Pfar uses the magnitudes of the sums, so it includes interference
	    // between the dipoles.
	    EfarC=Complex.Add(EfarC1,EfarC2);
	    HfarC=Complex.Add(HfarC1,HfarC2);
	    Pfar = 0.5*Complex.Magnitude(EfarC)*Complex.Magnitude(HfarC);
	    
	}
	// ( now compute electric and magnetic fields)
        scanField(); // compute fields around antenna
		
	// Sets TotalP and PlanePMax from getHfield over the sphere. UpdateRadiation reads both, so
	// this call must come first.
	setThetaPlaneMaxima(); // sums the far H field over the sphere and finds its maximum

	UpdateRadiation(); // finds the Directivity of the array
	// TotalPower and Directivity are the public results of this pass.
	TotalPower=TotalP;
	Directivity=directivityAB;
    }
	
	/**
	 * Fills the 501-sample plot arrays of both dipoles with the standing wave I·sin(β(L/2−|z|))
	 * from tip to tip, multiplying the second dipole's samples by e^{j·antenna_phase}. Dipoles
	 * shorter than half a wavelength are rescaled so their largest sample equals the input
	 * current. It reads beta, the lengths and NsectionsLarge as ignition set them. It ends by
	 * finding each dipole's plotted minimum and maximum and setting currentscale and currentscale2
	 * to 1.0.
	 */
	public void scanCurrent(){
	int i;
	currentMAX=0.0;
	currentMAX2=0.0;
	double z;
	double z2;

	// Samples run from −L/2 to +L/2 inclusive, so the step divides by NsectionsLarge−1. For L =
	// 0.15 m that is 0.15/500 = 0.3 mm.
	double zstart=-DipoleLength_meters*0.5; // first dipole
	double zstart_lambda=-DipoleLength_lambda*0.5; // first dipole
	double Deltaz=DipoleLength_meters/(NsectionsLarge-1); // first dipole
	double Delta_lambda=DipoleLength_lambda/(NsectionsLarge-1); // first dipole
	double zstart2=-DipoleLength2_meters*0.5; // second dipole
	double zstart2_lambda=-DipoleLength2_lambda*0.5; // second dipole
	double Deltaz2=DipoleLength2_meters/(NsectionsLarge2-1); // second dipole
	double Delta2_lambda=DipoleLength2_lambda/(NsectionsLarge2-1); // second dipole
		// Tests the input a, which ignition has just copied into DipoleLength_lambda. Below half a
		// wavelength the sine never reaches its crest, so the peak sits at the feed and equals
		// I·sin(π·a).
		if(a < 0.5){// then start normalizing current..
		for (i=0;i<NsectionsLarge;i++){
			z=zstart+Deltaz*i;
			z2=zstart2+Deltaz2*i;
			// At z = 0 the argument is βL/2 = π·a, and at either tip it is 0, so the current
			// vanishes at the ends.
			currentLarge[i]=new Complex(current_magnitude*Math.sin(beta*((DipoleLength_meters*0.5)-Math.abs(z))),0.0);
			zposLarge[i]=z;
			zLambda[i]=zstart_lambda+Delta_lambda*i;
			currentMLarge[i]=Complex.Magnitude(currentLarge[i]);
			if(currentMLarge[i] > currentMAX){
				currentMAX=currentMLarge[i];
			}
		}
		// Scale that turns the sampled peak into currentin. For a = 0.25 the peak is 0.707·I,
		// giving currentscale ≈ 1.414 when current_magnitude equals currentin.
		currentscale=currentin/currentMAX;
		currentMAX=0.0;
		        for (i=0;i<NsectionsLarge;i++){
			// The second pass applies the scale and records real parts, rebuilding currentMAX from
			// them.
			currentLarge[i]=Complex.Multiply(currentLarge[i],new Complex(currentscale,0.0));
			currentMLarge[i]=Complex.Real(currentLarge[i]);
			if(currentMLarge[i] > currentMAX){
				currentMAX=currentMLarge[i];
			}
		}
	}
	else{
		// At half a wavelength or longer the samples keep amplitude current_magnitude. Real parts
		// are recorded, so the negative lobes of longer dipoles stay negative.
		for (i=0;i<NsectionsLarge;i++){
			z=zstart+Deltaz*i;
			currentLarge[i]=new Complex(current_magnitude*Math.sin(beta*((DipoleLength_meters*0.5)-Math.abs(z))),0.0);
			zposLarge[i]=z;
			zLambda[i]=zstart_lambda+Delta_lambda*i;
			currentMLarge[i]=Complex.Real(currentLarge[i]);
			if(currentMLarge[i] > currentMAX){
				currentMAX=currentMLarge[i];
			}
		}		
	}
		// Same procedure for the second dipole, with the phase factor applied before the magnitude
		// and peak are taken.
		if(a2 < 0.5){// then start normalizing current..
		for (i=0;i<NsectionsLarge2;i++){
			z2=zstart2+Deltaz2*i;
			currentLarge2[i]=new Complex(current2_magnitude*Math.sin(beta*((DipoleLength2_meters*0.5)-Math.abs(z2))),0.0);
			// now multiply by phase
			currentLarge2[i]=Complex.Multiply(currentLarge2[i], new Complex(Math.cos(antenna_phase),Math.sin(antenna_phase))); // ..multiply by the phase factor e^{i\delta}
			zposLarge2[i]=z2;
			zLambda2[i]=zstart2_lambda+Delta2_lambda*i;	
			currentMLarge2[i]=Complex.Magnitude(currentLarge2[i]);
			if(currentMLarge2[i] > currentMAX2){
				currentMAX2=currentMLarge2[i];
			}
		}
		// Divides out the phased peak, so the scaled samples reach magnitude currentin2 whatever
		// the phase.
		currentscale2=currentin2/currentMAX2; // ..second source normalization
		currentMAX2=0.0;
		for (i=0;i<NsectionsLarge2;i++){
			currentLarge2[i]=Complex.Multiply(currentLarge2[i],new Complex(currentscale2,0.0));
			currentMLarge2[i]=Complex.Real(currentLarge2[i]);
			if(currentMLarge2[i] > currentMAX2){
				currentMAX2=currentMLarge2[i];
			}
		}				
	}
	else{
		for (i=0;i<NsectionsLarge2;i++){
			z2=zstart2+Deltaz2*i;
			currentLarge2[i]=new Complex(current2_magnitude*Math.sin(beta*((DipoleLength2_meters*0.5)-Math.abs(z2))),0.0);
			currentLarge2[i]=Complex.Multiply(currentLarge2[i], new Complex(Math.cos(antenna_phase),Math.sin(antenna_phase)));
			zposLarge2[i]=z2;
			zLambda2[i]=zstart2_lambda+Delta2_lambda*i;	
			currentMLarge2[i]=Complex.Real(currentLarge2[i]);
			if(currentMLarge2[i] > currentMAX2){
				currentMAX2=currentMLarge2[i];
			}
		}
	}
		// ignition recomputes both scales right after this call, and scanField and scan3Dfield
		// also set them themselves.
		currentscale=1.0;
        currentscale2=1.0;			
		// The minimum search starts from the maximum, so it can only go down. With real parts
		// stored, a longer dipole's minimum can be negative.
		currentMIN=currentMAX;		
		for (i=0;i<NsectionsLarge;i++){
			if(currentMLarge[i] < currentMIN){
				currentMIN=currentMLarge[i];
			}
		}
		currentMIN2=currentMAX2;		
		for (i=0;i<NsectionsLarge2;i++){
			if(currentMLarge2[i] < currentMIN2){
				currentMIN2=currentMLarge2[i];
			}
		}	
	}	

	/**
	 * Computes the full near-plus-far field of both dipoles at (distance, theta_angle, phi_angle)
	 * by summing the exact field of every short current segment. It rebuilds the midpoint currents
	 * from beta, the lengths and currentscale. Each segment's E and H are evaluated in spherical
	 * coordinates centred on that segment, turned into Cartesian, then projected onto the
	 * observer's spherical frame and accumulated. Results go to the *0 magnitudes and the complex
	 * *C totals, using the arrays and distance that ignition set.
	 */
	public void scanField(){
	// computes the fields of both dipoles at the single observation point (distance, theta_angle, phi_angle)
	int i,k;
	// currentMAX is rebuilt here from the midpoint currents, replacing the plot maximum left by
	// scanCurrent.
	currentMAX=0.0;
	double z, z2;
	double x0,y0,z0,x1,y1,z1,r1,theta1,phi1;
	Complex sum_theta,sum_rad,sum_phi,sum_x,sum_y,sum_z;
	Complex sum_htheta,sum_hrad,sum_hphi,sum_hx,sum_hy,sum_hz;
	Complex h_theta,h_rad,h_phi,h_x,h_y,h_z;
	Complex e_theta,e_rad,e_phi,e_x, e_y, e_z;	
	Complex field_factor1,field_factor2,field_factor3,field_factor4;	// basic field factors (theta and radial)
	Complex field_factor1h,field_factor2h;	// magnetic field factors
	
	// Same feed scaling as in ignition, repeated because scanCurrent resets currentscale to 1.0.
	if (DipoleLength_lambda < 0.5){
	    currentscale=1.0/Math.sin(Math.PI*DipoleLength_lambda); // normalized so that input = current_magnitude
	}
	else{
	    currentscale=1.0;
	}
	if (DipoleLength2_lambda < 0.5){
	    currentscale2=1.0/Math.sin(Math.PI*DipoleLength2_lambda); // normalized so that input = current_magnitude
	}
	else{
	    currentscale2=1.0;
	}		
	double zstart=-DipoleLength_meters*0.5; // first dipole
	double Deltaz=DipoleLength_meters/Nsections; // first dipole
	double zstart2=-DipoleLength2_meters*0.5; // second dipole
	double Deltaz2=DipoleLength2_meters/Nsections2;// second dipole
	 // Currents sit at segment midpoints z = −L/2 + Δz·(i+0.5), which never land on the tips. With
	 // Nsections = 51 and L = 0.15 m, the first midpoint is at −0.0735 m.
	 for (i=0;i<Nsections;i++){
		z=zstart+Deltaz*(i+0.5);
		current[i]=new Complex(current_magnitude*currentscale*Math.sin(beta*((DipoleLength_meters*0.5)-Math.abs(z))),0.0);
		zpos[i]=z;
		currentM[i]=Complex.Magnitude(current[i]);
		if(currentM[i] > currentMAX){
			currentMAX=currentM[i];
		}
	}
	// Second dipole's midpoint currents, each multiplied by e^{j·antenna_phase} right after.
	for (i=0;i<Nsections2;i++){
		z2=zstart2+Deltaz2*(i+0.5);
		current2[i]=new Complex(current2_magnitude*currentscale2*Math.sin(beta*((DipoleLength2_meters*0.5)-Math.abs(z2))),0.0);
        // now multiply by phase
        current2[i]=Complex.Multiply(current2[i], new Complex(Math.cos(antenna_phase),Math.sin(antenna_phase)));
		zpos2[i]=z2;
		currentM2[i]=Complex.Magnitude(current2[i]);
		if(currentM2[i] > currentMAX2){
			currentMAX2=currentM2[i];
		}
	}	

	
	// Local degree-to-radian factor, shadowing the field of the same name.
	double angle_factor=Math.PI/180.0; //default is in deg
	double cosphi=0.0;
	double sinphi=0.0;
	double cosphi2=0.0;
	double sinphi2=0.0;	

	if((phi_angle == 360.0)){phi=0.0;}
    // The theta and phi fields now hold the observer's angles in radians. They are shared state
    // that scan3Dfield also writes.
    phi=angle_factor*phi_angle;
    theta=angle_factor*theta_angle;

    sinphi2=Math.sin(phi);
    cosphi2=Math.cos(phi);

	// observation point
	x0=distance*Math.sin(theta)*Math.cos(phi);
	// Observation point in Cartesian metres, with x0 set just above. At distance 3 m and theta =
	// phi = 45° it is (1.5, 1.5, 2.12).
	y0=distance*Math.sin(theta)*Math.sin(phi);
	z0=distance*Math.cos(theta);

	// Accumulators for this one observation point, zeroed before both segment loops.
	sum_theta=new Complex(0.0,0.0);
	sum_rad=new Complex(0.0,0.0);
	sum_phi=new Complex(0.0,0.0);
	sum_x=new Complex(0.0,0.0);
	sum_y=new Complex(0.0,0.0);
	sum_z=new Complex(0.0,0.0);
	sum_htheta=new Complex(0.0,0.0);	
	sum_hrad=new Complex(0.0,0.0);
	sum_hphi=new Complex(0.0,0.0);
	sum_hx=new Complex(0.0,0.0);
	sum_hy=new Complex(0.0,0.0);
	sum_hz=new Complex(0.0,0.0);
	k=0;
	// Each pass adds one segment's contribution. The total is a plain superposition, so the
	// summation order does not change it.
	while(k<Nsections){ // sum over current elements for source A (at yo=+0.5d)
		x1=x0;
		// Vector from the segment to the observer. The half-spacing offset in y moves this
		// dipole's axis off the origin; the second dipole uses the opposite sign.
		y1=y0+antenna_distance*0.5;
		z1=(z0-zpos[k]);
		// Distance and polar and azimuth angles of the observer as seen from this segment, which
		// are what the element formulas need.
		r1=Math.sqrt(x1*x1+y1*y1+z1*z1);
		theta1=Math.atan2(Math.sqrt(x1*x1+y1*y1),z1);
		phi1=Math.atan2(y1,x1);
		sinphi=Math.sin(phi1);
		cosphi=Math.cos(phi1);
	
		Complex expo10 = Complex.Exp(Complex.Multiply(minusjay,beta*r1)); // e^{-j beta r}

		// Coefficient j·ω·μ0·I·Δz·sinθ1/(4π·r1)·e^{-jβr1}, with μ0 written out as 4π×10^-7 so that
		// ωμ0/(4π) = 2π·f×10^-7.
		field_factor1 = Complex.Multiply(1.0e-7*2.0*Math.PI*frequency*Deltaz*Math.sin(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,current[k])));
		// Distance correction 1 − 1/(βr)² − j/(βr), which tends to 1 far away. At 10 wavelengths,
		// βr ≈ 62.8 and the extra terms are under 2%.
		field_factor2 = Complex.Add(1.0-1.0/(beta*r1*(beta*r1)),Complex.Multiply(minusjay,1.0/(beta*r1)));
		// Magnetic coefficient j·β·I·Δz·sinθ1/(4π·r1)·e^{-jβr1}, multiplied next by 1 − j/(βr).
		field_factor1h = Complex.Multiply(beta*Deltaz*Math.sin(theta1)/(4.0*Math.PI*r1),Complex.Multiply(expo10,Complex.Multiply(jay,current[k])));
		field_factor2h = Complex.Add(1.0,Complex.Multiply(minusjay,1.0/(beta*r1)));
		e_theta = Complex.Multiply(field_factor1,field_factor2); // E_{\theta}
		// Radial coefficient, twice the theta one and with cosθ1. Multiplied by field_factor2 − 1
		// = −1/(βr)² − j/(βr), only the near-zone terms remain, so E_r falls off faster than 1/r.
		field_factor3 = Complex.Multiply(4.0*1.0e-7*Math.PI*frequency*Deltaz*Math.cos(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current[k]))));
		field_factor4 = Complex.Subtract(field_factor2,1.0);
		e_rad = Complex.Multiply(field_factor3,field_factor4); // E_r
		h_phi = Complex.Multiply(field_factor1h,field_factor2h); // H_{\phi}
		// A z-directed segment's H has only a φ part, so H_x and H_y are its projections on the
		// segment's azimuth and H_z is zero.
		h_x = Complex.Multiply(h_phi,-sinphi); // H_x
		h_y = Complex.Multiply(h_phi,cosphi); // H_y
		h_z = new Complex(0.0,0.0); // H_z
		// Segment-frame spherical components to Cartesian. E has no φ part in that frame.
		e_x = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*cosphi),Complex.Multiply(e_theta,Math.cos(theta1)*cosphi)); // E_x 
		e_y = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*sinphi),Complex.Multiply(e_theta,Math.cos(theta1)*sinphi)); // E_y 
		e_z = Complex.Subtract(Complex.Multiply(e_rad,Math.cos(theta1)),Complex.Multiply(e_theta,Math.sin(theta1))); // E_z
		
 		// Cartesian back to spherical in the observer's frame about the origin. Contributions from
 		// segments at different positions can then be added component by component.
 		e_rad=Complex.Add(Complex.Add(Complex.Multiply(e_x,Math.sin(theta)*cosphi2),Complex.Multiply(e_y,Math.sin(theta)*sinphi2)),Complex.Multiply(e_z,Math.cos(theta))); // observer's coord. frame	
 		e_theta=Complex.Subtract(Complex.Add(Complex.Multiply(e_x,Math.cos(theta)*cosphi2),Complex.Multiply(e_y,Math.cos(theta)*sinphi2)),Complex.Multiply(e_z,Math.sin(theta))); // observer's coord. frame
 		e_phi=Complex.Subtract(Complex.Multiply(e_y,cosphi2),Complex.Multiply(e_x,sinphi2)); // observer's coord. frame

		h_rad=Complex.Add(Complex.Add(Complex.Multiply(h_x,Math.sin(theta)*cosphi2),Complex.Multiply(h_y,Math.sin(theta)*sinphi2)),Complex.Multiply(h_z,Math.cos(theta))); // observer's coord. frame
 		h_theta=Complex.Subtract(Complex.Add(Complex.Multiply(h_x,Math.cos(theta)*cosphi2),Complex.Multiply(h_y,Math.cos(theta)*sinphi2)),Complex.Multiply(h_z,Math.sin(theta))); // observer's coord. frame	 
		h_phi=Complex.Subtract(Complex.Multiply(h_y,cosphi2),Complex.Multiply(h_x,sinphi2)); // observer's coord. frame
		sum_theta=Complex.Add(sum_theta,e_theta);
		sum_rad=Complex.Add(sum_rad,e_rad);		
		sum_phi=Complex.Add(sum_phi,e_phi);
		sum_x=Complex.Add(sum_x,e_x); 
	    sum_y=Complex.Add(sum_y,e_y); 
		sum_z=Complex.Add(sum_z,e_z); 
		sum_htheta=Complex.Add(sum_htheta,h_theta);		
		sum_hrad=Complex.Add(sum_hrad,h_rad);
		sum_hphi=Complex.Add(sum_hphi,h_phi);
		sum_hx=Complex.Add(sum_hx,h_x);
		sum_hy=Complex.Add(sum_hy,h_y);
		sum_hz=Complex.Add(sum_hz,h_z);		
		k++; //step to next current element
	}
	k=0;
	// Second dipole: same element formulas with its own Deltaz2 and phased currents, the opposite
	// y offset and the same accumulators, so the sums end up holding the total field.
	while(k<Nsections2){ // sum over current elements for source B (at yo=-0.5d)
		x1=x0;
		y1=y0-antenna_distance*0.5;
		z1=(z0-zpos2[k]);
		r1=Math.sqrt(x1*x1+y1*y1+z1*z1);
		theta1=Math.atan2(Math.sqrt(x1*x1+y1*y1),z1);
		phi1=Math.atan2(y1,x1);
		sinphi=Math.sin(phi1);
		cosphi=Math.cos(phi1);
 
		Complex expo10 = Complex.Exp(Complex.Multiply(minusjay,beta*r1)); // e^{-j beta r}

		field_factor1 = Complex.Multiply(1.0e-7*2.0*Math.PI*frequency*Deltaz2*Math.sin(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
		field_factor2 = Complex.Add(1.0-1.0/(beta*r1*(beta*r1)),Complex.Multiply(minusjay,1.0/(beta*r1)));
		field_factor1h = Complex.Multiply(beta*Deltaz2*Math.sin(theta1)/(4.0*Math.PI*r1),Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
		field_factor2h = Complex.Add(1.0,Complex.Multiply(minusjay,1.0/(beta*r1)));
		e_theta = Complex.Multiply(field_factor1,field_factor2); // E_{\theta}
		field_factor3 = Complex.Multiply(4.0*1.0e-7*Math.PI*frequency*Deltaz2*Math.cos(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
		field_factor4 = Complex.Subtract(field_factor2,1.0);
		e_rad = Complex.Multiply(field_factor3,field_factor4); // E_r
		h_phi = Complex.Multiply(field_factor1h,field_factor2h); // H_{\phi}
		h_x = Complex.Multiply(h_phi,-sinphi); // H_x
		h_y = Complex.Multiply(h_phi,cosphi); // H_y
		h_z = new Complex(0.0,0.0); // H_z
		e_x = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*cosphi),Complex.Multiply(e_theta,Math.cos(theta1)*cosphi)); // E_x 
		e_y = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*sinphi),Complex.Multiply(e_theta,Math.cos(theta1)*sinphi)); // E_y 
		e_z = Complex.Subtract(Complex.Multiply(e_rad,Math.cos(theta1)),Complex.Multiply(e_theta,Math.sin(theta1))); // E_z
		
 		e_rad=Complex.Add(Complex.Add(Complex.Multiply(e_x,Math.sin(theta)*cosphi2),Complex.Multiply(e_y,Math.sin(theta)*sinphi2)),Complex.Multiply(e_z,Math.cos(theta))); // observer's coord. frame	
 		e_theta=Complex.Subtract(Complex.Add(Complex.Multiply(e_x,Math.cos(theta)*cosphi2),Complex.Multiply(e_y,Math.cos(theta)*sinphi2)),Complex.Multiply(e_z,Math.sin(theta))); // observer's coord. frame
 		e_phi=Complex.Subtract(Complex.Multiply(e_y,cosphi2),Complex.Multiply(e_x,sinphi2)); // observer's coord. frame

		h_rad=Complex.Add(Complex.Add(Complex.Multiply(h_x,Math.sin(theta)*cosphi2),Complex.Multiply(h_y,Math.sin(theta)*sinphi2)),Complex.Multiply(h_z,Math.cos(theta))); // observer's coord. frame
 		h_theta=Complex.Subtract(Complex.Add(Complex.Multiply(h_x,Math.cos(theta)*cosphi2),Complex.Multiply(h_y,Math.cos(theta)*sinphi2)),Complex.Multiply(h_z,Math.sin(theta))); // observer's coord. frame	 
		h_phi=Complex.Subtract(Complex.Multiply(h_y,cosphi2),Complex.Multiply(h_x,sinphi2)); // observer's coord. frame
		sum_theta=Complex.Add(sum_theta,e_theta);
		sum_rad=Complex.Add(sum_rad,e_rad);		
		sum_phi=Complex.Add(sum_phi,e_phi);
		sum_x=Complex.Add(sum_x,e_x); 
	    sum_y=Complex.Add(sum_y,e_y); 
		sum_z=Complex.Add(sum_z,e_z); 
		sum_htheta=Complex.Add(sum_htheta,h_theta);		
		sum_hrad=Complex.Add(sum_hrad,h_rad);
		sum_hphi=Complex.Add(sum_hphi,h_phi);
		sum_hx=Complex.Add(sum_hx,h_x);
		sum_hy=Complex.Add(sum_hy,h_y);
		sum_hz=Complex.Add(sum_hz,h_z);		
		k++; //step to next current element
	}	
	// Complex totals kept so their phases stay available.
	ethetaC=sum_theta;
	eradC=sum_rad;
	ephigenC=sum_phi;
	hphigenC=sum_hphi;
	hthetaC=sum_htheta;		
	hradC=sum_hrad;
	// Magnitudes are taken only after summing, so the two dipoles can cancel each other.
	etheta0=Complex.Magnitude(sum_theta);
	erad0=Complex.Magnitude(sum_rad);
	ephigen0=Complex.Magnitude(sum_phi);
	ex0=Complex.Magnitude(sum_x);
	ey0=Complex.Magnitude(sum_y);
	ez0=Complex.Magnitude(sum_z);
	htheta0=Complex.Magnitude(sum_htheta);
	hrad0=Complex.Magnitude(sum_hrad);
	hphigen0=Complex.Magnitude(sum_hphi);
	hx0=Complex.Magnitude(sum_hx);
	hy0=Complex.Magnitude(sum_hy);
	hz0=Complex.Magnitude(sum_hz);		
	}
	
	/**
	 * Fills the 361-entry field arrays for two circular cuts of radius distance. The first cut
	 * sweeps theta 0..360 degrees in the plane of the current phi; the second sweeps phi 0..360 at
	 * theta = 90 degrees. Each point uses the same segment sums as scanField. Maxima are tracked
	 * per component and cut, then shared between the cuts. It needs ignition to have allocated the
	 * arrays and set beta and distance, and it overwrites the theta field.
	 */
	public void scan3Dfield(){
	// scans the fields on a circle of radius distance: first over theta at fixed phi, then over phi at theta = 90 deg
	int i,k,ilong;
	// Maxima start at zero. Magnitudes are non-negative, so a cut of all zeros leaves them at
	// zero.
	EfieldMax=0.0;EfieldRadMax=0.0;EfieldPhigenMax=0.0;EfieldCartxMax=0.0;EfieldCartyMax=0.0;EfieldCartzMax=0.0;
	HfieldMax=0.0;HfieldRadMax=0.0;HfieldThetaMax=0.0;HfieldCartxMax=0.0;HfieldCartyMax=0.0;HfieldCartzMax=0.0;
	currentMAX=0.0;
	double z, z2;
	double x0,y0,z0,x1,y1,z1,r1,theta1,phi1;
	Complex sum_theta,sum_rad,sum_phi,sum_x,sum_y,sum_z;
	Complex sum_htheta,sum_hrad,sum_hphi,sum_hx,sum_hy,sum_hz;
	Complex h_theta,h_rad,h_phi,h_x,h_y,h_z;
	Complex e_theta,e_rad,e_phi,e_x, e_y, e_z;	
	Complex field_factor1,field_factor2,field_factor3,field_factor4;	// basic field factors (theta and radial)
	Complex field_factor1h,field_factor2h;	// magnetic field factors
	
	// Same feed scaling as scanField, because scanCurrent may have reset it.
	if (DipoleLength_lambda < 0.5){
	    currentscale=1.0/Math.sin(Math.PI*DipoleLength_lambda); // normalized so that input = current_magnitude
	}
	else{
	    currentscale=1.0;
	}
	if (DipoleLength2_lambda < 0.5){
	    currentscale2=1.0/Math.sin(Math.PI*DipoleLength2_lambda); // normalized so that input = current_magnitude
	}
	else{
	    currentscale2=1.0;
	}		
	double zstart=-DipoleLength_meters*0.5; // first dipole
	double Deltaz=DipoleLength_meters/Nsections; // first dipole
	double zstart2=-DipoleLength2_meters*0.5; // second dipole
	double Deltaz2=DipoleLength2_meters/Nsections2;// second dipole
	for (i=0;i<Nsections;i++){
		z=zstart+Deltaz*(i+0.5); // first dipole
		current[i]=new Complex(current_magnitude*currentscale*Math.sin(beta*((DipoleLength_meters*0.5)-Math.abs(z))),0.0);
		zpos[i]=z;
		currentM[i]=Complex.Magnitude(current[i]);
		if(currentM[i] > currentMAX){
			currentMAX=currentM[i];
		}
	}
	for (i=0;i<Nsections2;i++){
		z2=zstart2+Deltaz2*(i+0.5); // second dipole
		current2[i]=new Complex(current2_magnitude*currentscale2*Math.sin(beta*((DipoleLength2_meters*0.5)-Math.abs(z2))),0.0);
        // now multiply by phase
        current2[i]=Complex.Multiply(current2[i], new Complex(Math.cos(antenna_phase),Math.sin(antenna_phase)));
		zpos2[i]=z2;
		currentM2[i]=Complex.Magnitude(current2[i]);
		if(currentM2[i] > currentMAX2){
			currentMAX2=currentM2[i];
		}
	}
	double cosphi=0.0;
	double sinphi=0.0;
	double cosphi2=0.0;
	double sinphi2=0.0;	

	// phi still holds the radians stored by scanField. A value of exactly 360° is folded to 0.
	if((phi/angle_factor == 360.0)){phi=0.0;}
    
	// ilong is theta in whole degrees. Past 180 degrees sinθ turns negative, so x0 and y0 flip and
	// the points trace the far side at phi + 180°, closing the circle.
	for (ilong=0;ilong<361;ilong++){

		theta=angle_factor*ilong;
	    sinphi2=Math.sin(phi);
	    cosphi2=Math.cos(phi);

		x0=distance*Math.sin(theta)*Math.cos(phi); // observation point 
		y0=distance*Math.sin(theta)*Math.sin(phi);
		z0=distance*Math.cos(theta);

		sum_theta=new Complex(0.0,0.0);
		sum_rad=new Complex(0.0,0.0);
		sum_phi=new Complex(0.0,0.0);
		sum_x=new Complex(0.0,0.0);
		sum_y=new Complex(0.0,0.0);
		sum_z=new Complex(0.0,0.0);
		sum_htheta=new Complex(0.0,0.0);	
		sum_hrad=new Complex(0.0,0.0);
		sum_hphi=new Complex(0.0,0.0);
		sum_hx=new Complex(0.0,0.0);
		sum_hy=new Complex(0.0,0.0);
		sum_hz=new Complex(0.0,0.0);
		k=0;
		// Segment sums identical to scanField's, evaluated for this theta.
		while(k<Nsections){ // sum over current elements
			x1=x0;
			y1=y0+antenna_distance*0.5; // first dipole set at +0.5 yo
			z1=(z0-zpos[k]);
			r1=Math.sqrt(x1*x1+y1*y1+z1*z1);
			theta1=Math.atan2(Math.sqrt(x1*x1+y1*y1),z1);
			phi1=Math.atan2(y1,x1);
			sinphi=Math.sin(phi1);
			cosphi=Math.cos(phi1);
 
			Complex expo10 = Complex.Exp(Complex.Multiply(minusjay,beta*r1)); // e^{-j beta r}

			field_factor1 = Complex.Multiply(1.0e-7*2.0*Math.PI*frequency*Deltaz*Math.sin(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current[k]))));
			field_factor2 = Complex.Add(1.0-1.0/(beta*r1*(beta*r1)),Complex.Multiply(minusjay,1.0/(beta*r1)));
			field_factor1h = Complex.Multiply(beta*Deltaz*Math.sin(theta1)/(4.0*Math.PI*r1),Complex.Multiply(expo10,Complex.Multiply(jay,current[k])));
			field_factor2h = Complex.Add(1.0,Complex.Multiply(minusjay,1.0/(beta*r1)));
			e_theta = Complex.Multiply(field_factor1,field_factor2); // E_{\theta}
			field_factor3 = Complex.Multiply(4.0*1.0e-7*Math.PI*frequency*Deltaz*Math.cos(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current[k]))));
			field_factor4 = Complex.Subtract(field_factor2,1.0);
			e_rad = Complex.Multiply(field_factor3,field_factor4); // E_rad
			h_phi = Complex.Multiply(field_factor1h,field_factor2h); // H_{\phi}
			h_x = Complex.Multiply(h_phi,-sinphi); // H_x
			h_y = Complex.Multiply(h_phi,cosphi); // H_y
			h_z = new Complex(0.0,0.0); // H_z
			e_x = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*cosphi),Complex.Multiply(e_theta,Math.cos(theta1)*cosphi)); // E_x 
			e_y = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*sinphi),Complex.Multiply(e_theta,Math.cos(theta1)*sinphi)); // E_y 
			e_z = Complex.Subtract(Complex.Multiply(e_rad,Math.cos(theta1)),Complex.Multiply(e_theta,Math.sin(theta1))); // E_z
 			e_rad=Complex.Add(Complex.Add(Complex.Multiply(e_x,Math.sin(theta)*cosphi2),Complex.Multiply(e_y,Math.sin(theta)*sinphi2)),Complex.Multiply(e_z,Math.cos(theta))); // observer's coord. frame	
 			e_theta=Complex.Subtract(Complex.Add(Complex.Multiply(e_x,Math.cos(theta)*cosphi2),Complex.Multiply(e_y,Math.cos(theta)*sinphi2)),Complex.Multiply(e_z,Math.sin(theta))); // observer's coord. frame
 			e_phi=Complex.Subtract(Complex.Multiply(e_y,cosphi2),Complex.Multiply(e_x,sinphi2)); // observer's coord. frame

			h_rad=Complex.Add(Complex.Add(Complex.Multiply(h_x,Math.sin(theta)*cosphi2),Complex.Multiply(h_y,Math.sin(theta)*sinphi2)),Complex.Multiply(h_z,Math.cos(theta))); // observer's coord. frame
 			h_theta=Complex.Subtract(Complex.Add(Complex.Multiply(h_x,Math.cos(theta)*cosphi2),Complex.Multiply(h_y,Math.cos(theta)*sinphi2)),Complex.Multiply(h_z,Math.sin(theta))); // observer's coord. frame	 
			h_phi=Complex.Subtract(Complex.Multiply(h_y,cosphi2),Complex.Multiply(h_x,sinphi2)); // observer's coord. frame
			sum_theta=Complex.Add(sum_theta,e_theta);
			sum_rad=Complex.Add(sum_rad,e_rad);		
			sum_phi=Complex.Add(sum_phi,e_phi);
			sum_x=Complex.Add(sum_x,e_x);
			sum_y=Complex.Add(sum_y,e_y);
			sum_z=Complex.Add(sum_z,e_z);
			sum_htheta=Complex.Add(sum_htheta,h_theta);		
			sum_hrad=Complex.Add(sum_hrad,h_rad);
			sum_hphi=Complex.Add(sum_hphi,h_phi);
			sum_hx=Complex.Add(sum_hx,h_x);
			sum_hy=Complex.Add(sum_hy,h_y);
			sum_hz=Complex.Add(sum_hz,h_z);		
			k++; //step to next current element
		}
		k=0;
		while(k<Nsections2){ // sum over current elements for second dipole
			x1=x0;
			y1=y0-antenna_distance*0.5; // second dipole set at -0.5 yo
			z1=(z0-zpos2[k]);
			r1=Math.sqrt(x1*x1+y1*y1+z1*z1);
			theta1=Math.atan2(Math.sqrt(x1*x1+y1*y1),z1);
			phi1=Math.atan2(y1,x1);
			sinphi=Math.sin(phi1);
			cosphi=Math.cos(phi1);
 
			Complex expo10 = Complex.Exp(Complex.Multiply(minusjay,beta*r1)); // e^{-j beta r}

			field_factor1 = Complex.Multiply(1.0e-7*2.0*Math.PI*frequency*Deltaz2*Math.sin(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
			field_factor2 = Complex.Add(1.0-1.0/(beta*r1*(beta*r1)),Complex.Multiply(minusjay,1.0/(beta*r1)));
			field_factor1h = Complex.Multiply(beta*Deltaz2*Math.sin(theta1)/(4.0*Math.PI*r1),Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
			field_factor2h = Complex.Add(1.0,Complex.Multiply(minusjay,1.0/(beta*r1)));
			e_theta = Complex.Multiply(field_factor1,field_factor2); // E_{\theta}
			field_factor3 = Complex.Multiply(4.0*1.0e-7*Math.PI*frequency*Deltaz2*Math.cos(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
			field_factor4 = Complex.Subtract(field_factor2,1.0);
			e_rad = Complex.Multiply(field_factor3,field_factor4); // E_rad
			h_phi = Complex.Multiply(field_factor1h,field_factor2h); // H_{\phi}
			h_x = Complex.Multiply(h_phi,-sinphi); // H_x
			h_y = Complex.Multiply(h_phi,cosphi); // H_y
			h_z = new Complex(0.0,0.0); // H_z
			e_x = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*cosphi),Complex.Multiply(e_theta,Math.cos(theta1)*cosphi)); // E_x 
			e_y = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*sinphi),Complex.Multiply(e_theta,Math.cos(theta1)*sinphi)); // E_y 
			e_z = Complex.Subtract(Complex.Multiply(e_rad,Math.cos(theta1)),Complex.Multiply(e_theta,Math.sin(theta1))); // E_z
 			e_rad=Complex.Add(Complex.Add(Complex.Multiply(e_x,Math.sin(theta)*cosphi2),Complex.Multiply(e_y,Math.sin(theta)*sinphi2)),Complex.Multiply(e_z,Math.cos(theta))); // observer's coord. frame	
 			e_theta=Complex.Subtract(Complex.Add(Complex.Multiply(e_x,Math.cos(theta)*cosphi2),Complex.Multiply(e_y,Math.cos(theta)*sinphi2)),Complex.Multiply(e_z,Math.sin(theta))); // observer's coord. frame
 			e_phi=Complex.Subtract(Complex.Multiply(e_y,cosphi2),Complex.Multiply(e_x,sinphi2)); // observer's coord. frame
			h_rad=Complex.Add(Complex.Add(Complex.Multiply(h_x,Math.sin(theta)*cosphi2),Complex.Multiply(h_y,Math.sin(theta)*sinphi2)),Complex.Multiply(h_z,Math.cos(theta))); // observer's coord. frame
 			h_theta=Complex.Subtract(Complex.Add(Complex.Multiply(h_x,Math.cos(theta)*cosphi2),Complex.Multiply(h_y,Math.cos(theta)*sinphi2)),Complex.Multiply(h_z,Math.sin(theta))); // observer's coord. frame	 
			h_phi=Complex.Subtract(Complex.Multiply(h_y,cosphi2),Complex.Multiply(h_x,sinphi2)); // observer's coord. frame
			sum_theta=Complex.Add(sum_theta,e_theta);
			sum_rad=Complex.Add(sum_rad,e_rad);		
			sum_phi=Complex.Add(sum_phi,e_phi);
			sum_x=Complex.Add(sum_x,e_x);
			sum_y=Complex.Add(sum_y,e_y);
			sum_z=Complex.Add(sum_z,e_z);
			sum_htheta=Complex.Add(sum_htheta,h_theta);		
			sum_hrad=Complex.Add(sum_hrad,h_rad);
			sum_hphi=Complex.Add(sum_hphi,h_phi);
			sum_hx=Complex.Add(sum_hx,h_x);
			sum_hy=Complex.Add(sum_hy,h_y);
			sum_hz=Complex.Add(sum_hz,h_z);		
			k++; //step to next current element
		}			
		// Per-angle magnitudes and running maxima of each component for the theta cut.
		ethetaM[ilong]=Complex.Magnitude(sum_theta);
		eradM[ilong]=Complex.Magnitude(sum_rad);
		ephigenM[ilong]=Complex.Magnitude(sum_phi);
		if(ephigenM[ilong] > EfieldPhigenMax){EfieldPhigenMax=ephigenM[ilong];};
		if(ethetaM[ilong] > EfieldMax){EfieldMax=ethetaM[ilong];};
		if(eradM[ilong] > EfieldRadMax){EfieldRadMax=eradM[ilong];};
		ex[ilong]=Complex.Magnitude(sum_x);
		ey[ilong]=Complex.Magnitude(sum_y);
		ez[ilong]=Complex.Magnitude(sum_z);
		if(ex[ilong] > EfieldCartxMax){EfieldCartxMax=ex[ilong];};
		if(ey[ilong] > EfieldCartyMax){EfieldCartyMax=ey[ilong];};
		if(ez[ilong] > EfieldCartzMax){EfieldCartzMax=ez[ilong];};			
		hthetaM[ilong]=Complex.Magnitude(sum_htheta);
		hradM[ilong]=Complex.Magnitude(sum_hrad);
		hphigenM[ilong]=Complex.Magnitude(sum_hphi);
		if(hphigenM[ilong] > HfieldMax){HfieldMax=hphigenM[ilong];};
		if(hthetaM[ilong] > HfieldThetaMax){HfieldThetaMax=hthetaM[ilong];};		
		if(hradM[ilong] > HfieldRadMax){HfieldRadMax=hradM[ilong];};
		hx[ilong]=Complex.Magnitude(sum_hx);
		hy[ilong]=Complex.Magnitude(sum_hy);
		hz[ilong]=Complex.Magnitude(sum_hz);
		if(hx[ilong] > HfieldCartxMax){HfieldCartxMax=hx[ilong];};
		if(hy[ilong] > HfieldCartyMax){HfieldCartyMax=hy[ilong];};
		if(hz[ilong] > HfieldCartzMax){HfieldCartzMax=hz[ilong];};	
	}
	// The second cut lies in the x-y plane at theta = 90°, stepping phi through phivar in whole
	// degrees. The phi field is not changed by this loop.
	theta=Math.PI/2.0;
	EfieldphiMax=0.0;EfieldphiRadMax=0.0;EfieldphiPhiMax=0.0;EfieldCart2xMax=0.0;EfieldCart2yMax=0.0;EfieldCart2zMax=0.0;
	HfieldphiMax=0.0;HfieldphiRadMax=0.0;HfieldphiThetaMax=0.0;HfieldCart2xMax=0.0;HfieldCart2yMax=0.0;HfieldCart2zMax=0.0;
	for (i=0;i<361;i++){
		double phivar=angle_factor*i;
		// z0 is distance·cos(π/2), about 6e-17 times distance in double arithmetic rather than
		// exactly zero.
		x0=distance*Math.sin(theta)*Math.cos(phivar); // observation point
		y0=distance*Math.sin(theta)*Math.sin(phivar);
		z0=distance*Math.cos(theta);
		sum_theta=new Complex(0.0,0.0);
		sum_rad=new Complex(0.0,0.0);
		sum_phi=new Complex(0.0,0.0);
		sum_x=new Complex(0.0,0.0);
		sum_y=new Complex(0.0,0.0);
		sum_z=new Complex(0.0,0.0);
		sum_htheta=new Complex(0.0,0.0);	
		sum_hrad=new Complex(0.0,0.0);
		sum_hphi=new Complex(0.0,0.0);
		sum_hx=new Complex(0.0,0.0);
		sum_hy=new Complex(0.0,0.0);
		sum_hz=new Complex(0.0,0.0);
		k=0;
		while(k<Nsections){ // sum over current elements for source A (at yo=+0.5d)
			x1=x0;
			y1=y0+antenna_distance*0.5;
			z1=(z0-zpos[k]);
			r1=Math.sqrt(x1*x1+y1*y1+z1*z1);
			theta1=Math.atan2(Math.sqrt(x1*x1+y1*y1),z1);
			phi1=Math.atan2(y1,x1);
			Complex expo10 = Complex.Exp(Complex.Multiply(minusjay,beta*r1)); // e^{-j beta r}

			field_factor1 = Complex.Multiply(1.0e-7*2.0*Math.PI*frequency*Deltaz*Math.sin(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current[k]))));
			field_factor2 = Complex.Add(1.0-1.0/(beta*r1*(beta*r1)),Complex.Multiply(minusjay,1.0/(beta*r1)));
			field_factor1h = Complex.Multiply(beta*Deltaz*Math.sin(theta1)/(4.0*Math.PI*r1),Complex.Multiply(expo10,Complex.Multiply(jay,(current[k]))));
			field_factor2h = Complex.Add(1.0,Complex.Multiply(minusjay,1.0/(beta*r1)));
			e_theta = Complex.Multiply(field_factor1,field_factor2); // E_{\theta}
			field_factor3 = Complex.Multiply(4.0*1.0e-7*Math.PI*frequency*Deltaz*Math.cos(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current[k]))));
			field_factor4 = Complex.Subtract(field_factor2,1.0);
			e_rad = Complex.Multiply(field_factor3,field_factor4); // E_r
			// Same conversions as in the first cut, with sin and cos of phi1 computed inline
			// instead of cached.
			e_x = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*Math.cos(phi1)),Complex.Multiply(e_theta,Math.cos(theta1)*Math.cos(phi1))); // E_x 
			e_y = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*Math.sin(phi1)),Complex.Multiply(e_theta,Math.cos(theta1)*Math.sin(phi1))); // E_y 
			e_z = Complex.Subtract(Complex.Multiply(e_rad,Math.cos(theta1)),Complex.Multiply(e_theta,Math.sin(theta1))); // E_z
			h_phi = Complex.Multiply(field_factor1h,field_factor2h); // H_{\phi}
			h_x = Complex.Multiply(h_phi,-Math.sin(phi1)); // H_x
			h_y = Complex.Multiply(h_phi,Math.cos(phi1)); // H_y
			h_z = new Complex(0.0,0.0); // H_z
 			e_rad=Complex.Add(Complex.Add(Complex.Multiply(e_x,Math.sin(theta)*Math.cos(phivar)),Complex.Multiply(e_y,Math.sin(theta)*Math.sin(phivar))),Complex.Multiply(e_z,Math.cos(theta))); // observer's coord. frame	
 			e_theta=Complex.Subtract(Complex.Add(Complex.Multiply(e_x,Math.cos(theta)*Math.cos(phivar)),Complex.Multiply(e_y,Math.cos(theta)*Math.sin(phivar))),Complex.Multiply(e_z,Math.sin(theta))); // observer's coord. frame
 			e_phi=Complex.Subtract(Complex.Multiply(e_y,Math.cos(phivar)),Complex.Multiply(e_x,Math.sin(phivar))); // observer's coord. frame

			h_rad=Complex.Add(Complex.Add(Complex.Multiply(h_x,Math.sin(theta)*Math.cos(phivar)),Complex.Multiply(h_y,Math.sin(theta)*Math.sin(phivar))),Complex.Multiply(h_z,Math.cos(theta))); // observer's coord. frame
 			h_theta=Complex.Subtract(Complex.Add(Complex.Multiply(h_x,Math.cos(theta)*Math.cos(phivar)),Complex.Multiply(h_y,Math.cos(theta)*Math.sin(phivar))),Complex.Multiply(h_z,Math.sin(theta))); // observer's coord. frame	 
			h_phi=Complex.Subtract(Complex.Multiply(h_y,Math.cos(phivar)),Complex.Multiply(h_x,Math.sin(phivar))); // observer's coord. frame
			sum_theta=Complex.Add(sum_theta,e_theta);
			sum_rad=Complex.Add(sum_rad,e_rad);		
			sum_phi=Complex.Add(sum_phi,e_phi);
			sum_x=Complex.Add(sum_x,e_x);
			sum_y=Complex.Add(sum_y,e_y);
			sum_z=Complex.Add(sum_z,e_z);
			sum_htheta=Complex.Add(sum_htheta,h_theta);		
			sum_hrad=Complex.Add(sum_hrad,h_rad);
			sum_hphi=Complex.Add(sum_hphi,h_phi);
			sum_hx=Complex.Add(sum_hx,h_x);
			sum_hy=Complex.Add(sum_hy,h_y);
			sum_hz=Complex.Add(sum_hz,h_z);		
			k++; //step to next current element
		}
		k=0;
		while(k<Nsections2){ // sum over current elements for source B (at yo=-0.5d)
			x1=x0;
			y1=y0-antenna_distance*0.5;
			z1=(z0-zpos2[k]);
			r1=Math.sqrt(x1*x1+y1*y1+z1*z1);
			theta1=Math.atan2(Math.sqrt(x1*x1+y1*y1),z1);
			phi1=Math.atan2(y1,x1);
 
			Complex expo10 = Complex.Exp(Complex.Multiply(minusjay,beta*r1)); // e^{-j beta r}

			field_factor1 = Complex.Multiply(1.0e-7*2.0*Math.PI*frequency*Deltaz2*Math.sin(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
			field_factor2 = Complex.Add(1.0-1.0/(beta*r1*(beta*r1)),Complex.Multiply(minusjay,1.0/(beta*r1)));
			field_factor1h = Complex.Multiply(beta*Deltaz2*Math.sin(theta1)/(4.0*Math.PI*r1),Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
			field_factor2h = Complex.Add(1.0,Complex.Multiply(minusjay,1.0/(beta*r1)));
			e_theta = Complex.Multiply(field_factor1,field_factor2); // E_{\theta}
			field_factor3 = Complex.Multiply(4.0*1.0e-7*Math.PI*frequency*Deltaz2*Math.cos(theta1)/r1,Complex.Multiply(expo10,Complex.Multiply(jay,(current2[k]))));
			field_factor4 = Complex.Subtract(field_factor2,1.0);
			e_rad = Complex.Multiply(field_factor3,field_factor4); // E_r
			e_x = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*Math.cos(phi1)),Complex.Multiply(e_theta,Math.cos(theta1)*Math.cos(phi1))); // E_x 
			e_y = Complex.Add(Complex.Multiply(e_rad,Math.sin(theta1)*Math.sin(phi1)),Complex.Multiply(e_theta,Math.cos(theta1)*Math.sin(phi1))); // E_y 
			e_z = Complex.Subtract(Complex.Multiply(e_rad,Math.cos(theta1)),Complex.Multiply(e_theta,Math.sin(theta1))); // E_z
			h_phi = Complex.Multiply(field_factor1h,field_factor2h); // H_{\phi}
			h_x = Complex.Multiply(h_phi,-Math.sin(phi1)); // H_x
			h_y = Complex.Multiply(h_phi,Math.cos(phi1)); // H_y
			h_z = new Complex(0.0,0.0); // H_z
 			e_rad=Complex.Add(Complex.Add(Complex.Multiply(e_x,Math.sin(theta)*Math.cos(phivar)),Complex.Multiply(e_y,Math.sin(theta)*Math.sin(phivar))),Complex.Multiply(e_z,Math.cos(theta))); // observer's coord. frame	
 			e_theta=Complex.Subtract(Complex.Add(Complex.Multiply(e_x,Math.cos(theta)*Math.cos(phivar)),Complex.Multiply(e_y,Math.cos(theta)*Math.sin(phivar))),Complex.Multiply(e_z,Math.sin(theta))); // observer's coord. frame
 			e_phi=Complex.Subtract(Complex.Multiply(e_y,Math.cos(phivar)),Complex.Multiply(e_x,Math.sin(phivar))); // observer's coord. frame

			h_rad=Complex.Add(Complex.Add(Complex.Multiply(h_x,Math.sin(theta)*Math.cos(phivar)),Complex.Multiply(h_y,Math.sin(theta)*Math.sin(phivar))),Complex.Multiply(h_z,Math.cos(theta))); // observer's coord. frame
 			h_theta=Complex.Subtract(Complex.Add(Complex.Multiply(h_x,Math.cos(theta)*Math.cos(phivar)),Complex.Multiply(h_y,Math.cos(theta)*Math.sin(phivar))),Complex.Multiply(h_z,Math.sin(theta))); // observer's coord. frame	 
			h_phi=Complex.Subtract(Complex.Multiply(h_y,Math.cos(phivar)),Complex.Multiply(h_x,Math.sin(phivar))); // observer's coord. frame
			sum_theta=Complex.Add(sum_theta,e_theta);
			sum_rad=Complex.Add(sum_rad,e_rad);		
			sum_phi=Complex.Add(sum_phi,e_phi);
			sum_x=Complex.Add(sum_x,e_x);
			sum_y=Complex.Add(sum_y,e_y);
			sum_z=Complex.Add(sum_z,e_z);
			sum_htheta=Complex.Add(sum_htheta,h_theta);		
			sum_hrad=Complex.Add(sum_hrad,h_rad);
			sum_hphi=Complex.Add(sum_hphi,h_phi);
			sum_hx=Complex.Add(sum_hx,h_x);
			sum_hy=Complex.Add(sum_hy,h_y);
			sum_hz=Complex.Add(sum_hz,h_z);		
			k++; //step to next current element
		}		
			// Along this cut, ephiM holds the theta component and ephiphiM the phi component.
			ephiM[i]=Complex.Magnitude(sum_theta);
			ephiradM[i]=Complex.Magnitude(sum_rad);
			ephiphiM[i]=Complex.Magnitude(sum_phi);
			ephix[i]=Complex.Magnitude(sum_x);
			ephiy[i]=Complex.Magnitude(sum_y);
			ephiz[i]=Complex.Magnitude(sum_z);
			if(ephiM[i] > EfieldphiMax){EfieldphiMax=ephiM[i];};
			if(ephiradM[i] > EfieldphiRadMax){EfieldphiRadMax=ephiradM[i];};
			if(ephiphiM[i] > EfieldphiPhiMax){EfieldphiPhiMax=ephiphiM[i];};
			if(ephix[i] > EfieldCart2xMax){EfieldCart2xMax=ephix[i];};
			if(ephiy[i] > EfieldCart2yMax){EfieldCart2yMax=ephiy[i];};
			if(ephiz[i] > EfieldCart2zMax){EfieldCart2zMax=ephiz[i];};			
			hphithetaM[i]=Complex.Magnitude(sum_htheta);
			hphiradM[i]=Complex.Magnitude(sum_hrad);
			hphiM[i]=Complex.Magnitude(sum_hphi);
			if(hphiM[i] > HfieldphiMax){HfieldphiMax=hphiM[i];};
			if(hphithetaM[i] > HfieldphiThetaMax){HfieldphiThetaMax=hphithetaM[i];};		
			if(hphiradM[i] > HfieldphiRadMax){HfieldphiRadMax=hphiradM[i];};
			hphix[i]=Complex.Magnitude(sum_hx);
			hphiy[i]=Complex.Magnitude(sum_hy);
			hphiz[i]=Complex.Magnitude(sum_hz);
			if(hphix[i] > HfieldCart2xMax){HfieldCart2xMax=hphix[i];};
			if(hphiy[i] > HfieldCart2yMax){HfieldCart2yMax=hphiy[i];};
			if(hphiz[i] > HfieldCart2zMax){HfieldCart2zMax=hphiz[i];};
	    }
		// Each component's two cut maxima are replaced by the larger one, so plots of both cuts
		// share one scale. The H z-component maxima are left per cut.
		double rescale;
		rescale=Math.max(EfieldMax,EfieldphiMax);	
		EfieldMax=rescale;EfieldphiMax=rescale;
		rescale=Math.max(EfieldRadMax,EfieldphiRadMax);	
		EfieldRadMax=rescale;EfieldphiRadMax=rescale;
		rescale=Math.max(EfieldPhigenMax,EfieldphiPhiMax);	
		EfieldPhigenMax=rescale;EfieldphiPhiMax=rescale;
		rescale=Math.max(EfieldCartxMax,EfieldCart2xMax);	
		EfieldCartxMax=rescale;EfieldCart2xMax=rescale;
		rescale=Math.max(EfieldCartyMax,EfieldCart2yMax);	
		EfieldCartyMax=rescale;EfieldCart2yMax=rescale;
		rescale=Math.max(EfieldCartzMax,EfieldCart2zMax);	
		EfieldCartzMax=rescale;EfieldCart2zMax=rescale;
		rescale=Math.max(HfieldCartxMax,HfieldCart2xMax);	
		HfieldCartxMax=rescale;HfieldCart2xMax=rescale;
		rescale=Math.max(HfieldCartyMax,HfieldCart2yMax);	
		HfieldCartyMax=rescale;HfieldCart2yMax=rescale;
		rescale=Math.max(HfieldMax,HfieldphiMax);	
		HfieldMax=rescale;HfieldphiMax=rescale;
		rescale=Math.max(HfieldThetaMax,HfieldphiThetaMax);	
		HfieldThetaMax=rescale;HfieldphiThetaMax=rescale;
		rescale=Math.max(HfieldRadMax,HfieldphiRadMax);	
		HfieldRadMax=rescale;HfieldphiRadMax=rescale;
	}

	public void scan_reactance(){
	}

	/**
	 * Integrates the array's far-field power over the whole sphere and finds its peak, calling
	 * getHfield on a one-degree grid (theta 0..179, phi 0..359, 64 800 points). It sets TotalP and
	 * PlanePMax. Each getHfield call also rewrites currentscale and currentscale2.
	 */
	public void setThetaPlaneMaxima(){
		int i,j;
		TotalP=0.0;
		double PlaneEMax=0.0;
		double PlaneHMax=0.0;
		// radius is in wavelengths, matching getHfield's 1/point_distance fall-off. radius²·|H|²,
		// and so TotalP, therefore do not depend on point_distance.
		double radius=point_distance;
		double step=Math.PI/180.0; // one-degree steps in theta and phi
		double theta,phi;
		Complex hfield;
		PlanePMax=0.0;
		for(j=0;j<360;j++){
			phi=step*j;
			for(i=0;i<180;i++){
				theta=step*i;
				hfield=getHfield(theta,phi);
				// Summand |H|²·sinθ of the sphere integral. theta = 0 adds nothing because
				// getHfield returns zero there.
				TotalP+=((hfield.Magnitude()*hfield.Magnitude())*Math.sin(theta)); 
				if(PlaneHMax < hfield.Magnitude()){
					PlaneHMax=hfield.Magnitude();
				}
			}
		}
		// A zero peak is replaced by 1 so PlanePMax is not zero.
		if(PlaneHMax == 0.0){PlaneHMax=1.0;}; // avoid a zero maximum
		// In the far zone E = η·H, so the peak power density is ½·η·Hmax².
		PlaneEMax=PlaneHMax*medium_impedance;
		PlanePMax=(PlaneEMax*PlaneHMax)*0.5;
		// π²/32400 is (π/180)², the dθ·dφ area of one grid cell. TotalP is thus a sum
		// approximating ∮ ½·η·|H|²·r² dΩ, in the same units as PlanePMax·r².
		TotalP = radius*radius*medium_impedance*TotalP*0.5*(Math.PI*Math.PI)/32400.0;
		
	}
	
	/**
	 * Sets directivityAB from what setThetaPlaneMaxima left, so that method must run first. Along
	 * the way it integrates each single dipole's radiation intensity over theta in one-degree
	 * steps into locals.
	 */
	public void UpdateRadiation(){
	    double U,UmaxA,UmaxB,PradA,PradB;
	    int i;
	    double arg;
        // radiation intensity integrated over theta, first source
	    UmaxA=0.0;
	    PradA=0.0;
	    // Theta runs 0..179°; the theta = 0 step is skipped because sinθ is zero there.
	    for(i=0;i<180;i++){
		arg=i*Math.PI/180.0;
		if(arg != 0.0 && Math.abs(arg) != Math.PI){
		    if(DipoleLength_lambda > 0.0){
			// Radiation intensity η·I²·scale²·F²/(8π²) of one dipole, where F is the same pattern
			// as in ignition written in its π·a form.
			U = medium_impedance*currentin*currentin*currentscale*currentscale*Math.pow((Math.cos(Math.PI*DipoleLength_lambda*Math.cos(arg))-Math.cos(Math.PI*DipoleLength_lambda))/Math.sin(arg),2.0)/(8.0*Math.PI*Math.PI);}
		    else{
			// Zero length is nudged by 1e-6 wavelength, as in getHfield.
			U = medium_impedance*currentin*currentin*currentscale*currentscale*Math.pow((Math.cos(Math.PI*(DipoleLength_lambda+0.000001)*Math.cos(arg))-Math.cos(Math.PI*(DipoleLength_lambda+0.000001)))/Math.sin(arg),2.0)/(8.0*Math.PI*Math.PI);}						
		    if(UmaxA < Math.abs(U)){
			UmaxA=Math.abs(U);
		    }
		    // Adds U·sinθ·2π·dθ with dθ = π/180.
		    PradA=PradA+U*Math.sin(arg)*2.0*Math.PI*Math.PI/180.0;			
		}
	    }
        // second source
	    UmaxB=0.0;
	    PradB=0.0;
	    for(i=0;i<180;i++){
		arg=i*Math.PI/180.0;
		if(arg != 0.0 && Math.abs(arg) != Math.PI){
		    if(DipoleLength2_lambda > 0.0){
			U = medium_impedance*currentin2*currentin2*currentscale2*currentscale2*Math.pow((Math.cos(Math.PI*DipoleLength2_lambda*Math.cos(arg))-Math.cos(Math.PI*DipoleLength2_lambda))/Math.sin(arg),2.0)/(8.0*Math.PI*Math.PI);}
		    else{
			U = medium_impedance*currentin2*currentin2*currentscale2*currentscale2*Math.pow((Math.cos(Math.PI*(DipoleLength2_lambda+0.000001)*Math.cos(arg))-Math.cos(Math.PI*(DipoleLength2_lambda+0.000001)))/Math.sin(arg),2.0)/(8.0*Math.PI*Math.PI);}						
			if(UmaxB < Math.abs(U)){
			    UmaxB=Math.abs(U);
			}
			PradB=PradB+U*Math.sin(arg)*2.0*Math.PI*Math.PI/180.0;			
		    }
		}	
	    // D = 4π·r²·Pmax/P_total. The r² cancels as in setThetaPlaneMaxima, and a uniform radiator
	    // would give exactly 1.
	    directivityAB = 4.0*Math.PI*point_distance*point_distance*PlanePMax/TotalP;
    }
	
	/**
	 * Returns the far-zone H of the two-dipole array in direction (theta, phi), given in radians,
	 * at point_distance wavelengths. It uses a closed form rather than segment sums. It also
	 * rewrites currentscale and currentscale2 as shared state. On the axis (theta = 0 or ±π),
	 * where the pattern is zero and sinθ would be a divisor, it returns zero.
	 */
	public Complex getHfield(double theta, double phi){
	    Complex carga,cargb,myhfield;
	    double targ1,targ2,targ3,targa,targb;
	    // Short dipoles get the feed scaling 1/sin(π·a). A length of exactly 0 is nudged by 1e-6
	    // so the sine is not zero.
	    if(DipoleLength_lambda < 0.5){
		if(DipoleLength_lambda > 0.0){
		    currentscale=1.0/Math.sin(Math.PI*DipoleLength_lambda);
		}
		else{
		    currentscale=1.0/Math.sin(Math.PI*(DipoleLength_lambda+0.000001));
		}
	    }
	    else{
		currentscale=1.0;
	    }
	    if(DipoleLength2_lambda < 0.5){
		if(DipoleLength2_lambda > 0.0){
		    currentscale2=1.0/Math.sin(Math.PI*DipoleLength2_lambda);
		}
		else{
		    currentscale2=1.0/Math.sin(Math.PI*(DipoleLength2_lambda+0.000001));
		}
	    }
	    else{
		currentscale2=1.0;
	    }		
			
	    if(theta !=0.0){
		if(Math.abs(theta) != Math.PI){
		    // carga below is j·e^{j·targ1} and cargb is j·e^{−j·targ2}. Both carry
		    // e^{−j2π·point_distance}, and their relative phase is 2π·d·sinθ·sinφ − phase.
		    targ1 = Math.PI*antenna_distance_lambda*Math.sin(theta)*Math.sin(phi)-(0.5*antenna_phase)-(2.0*Math.PI*point_distance);
		    targ2 = Math.PI*antenna_distance_lambda*Math.sin(theta)*Math.sin(phi)-(0.5*antenna_phase)+(2.0*Math.PI*point_distance);
		    // Common factor 1/(2π·r·sinθ) with r in wavelengths. At theta = 90° and point_distance
		    // 10 it is 1/(20π) ≈ 0.0159.
		    targ3 = 1.0/(2.0*Math.PI*point_distance*Math.sin(theta));
		    // Numerator of each dipole's pattern, scaled by its current and feed scale.
		    if(DipoleLength_lambda > 0.0){
			targa=currentin*currentscale*(Math.cos(Math.PI*DipoleLength_lambda*Math.cos(theta))-Math.cos(Math.PI*DipoleLength_lambda));
		    }
		    else{		
			targa=currentin*currentscale*(Math.cos(Math.PI*(DipoleLength_lambda+0.000001)*Math.cos(theta))-Math.cos(Math.PI*(DipoleLength_lambda+0.000001)));
		    }
		    if(DipoleLength2_lambda > 0.0){
			targb=currentin2*currentscale2*(Math.cos(Math.PI*DipoleLength2_lambda*Math.cos(theta))-Math.cos(Math.PI*DipoleLength2_lambda));
		    }
		    else{		
			targb=currentin2*currentscale2*(Math.cos(Math.PI*(DipoleLength2_lambda+0.000001)*Math.cos(theta))-Math.cos(Math.PI*(DipoleLength2_lambda+0.000001)));
		    }
		    carga = new Complex(-Math.sin(targ1),Math.cos(targ1));
		    cargb = new Complex(Math.sin(targ2),Math.cos(targ2));
		    // These instance calls discard their return values, so the result depends on them
		    // updating carga, cargb and myhfield themselves. Worked case: a = a2 = 0.5, 1 A, theta
		    // = 90°, phi = 0, zero phase and point_distance 10. Then targa = targb = 1, carga =
		    // cargb = j, and |H| = 2/(20π) ≈ 0.0318.
		    carga.Multiply(targa);
		    cargb.Multiply(targb);
		    myhfield = new Complex(0.0,0.0);
		    myhfield.Add(carga);
		    myhfield.Add(cargb);
		    myhfield.Multiply(targ3);
		}
		else{
		    myhfield = new Complex(0.0,0.0);
		}
	    }
	    else{
		myhfield = new Complex(0.0,0.0);
	    }
	    return myhfield;
	}
	
	/**
	 * Sweeps the dipole length from a_minimum in Numpoints steps of DeltaLength. For each length
	 * it computes one dipole's directivity, radiation resistance, input resistance, reactance and
	 * input reactance into the sweep arrays, along with their plot limits. Resistance comes from
	 * numerically integrating the pattern. Reactance comes from a sine- and cosine-integral
	 * expression evaluated with the tables or rational approximations. It uses medium_impedance
	 * and wire_radius as they are at call time and overwrites TotalPower.
	 */
	public void scan_coefficients(){
	    double Sint1, Sint2, Cint1,Cint2,Cint3;
	    double seno, radius, len, arg, Func2Max;
	    double var1, var2, var3, seg1, seg2, seg3;
	    double v2, v4, v6, v8, fut, gut;
	    int i, Nmax, indice;
	    // Theta is split into 1800 steps of 0.1°.
	    Nmax=1800;
	    double[] Func2=new double[Nmax+1];
	    DVMax=0.0;
	    RVMax=0.0;
	    RinVMax=0.0;
	    XVMax=0.0;
	    XVMin=0.0;
	    XinVMin=0.0;
	    //
	    for (int iL=0; iL < Numpoints ;iL++){
		// dipole length in wavelengths
		len=a_minimum+DeltaLength*iL;
				// len is in wavelengths, iL·0.005: iL = 100 gives 0.5 and iL = 1000 gives 5.0.
				leng[iL]=len;
				// Zero length radiates nothing. XinVector gets a tiny negative value here rather
				// than a 0/0 division.
				if(len==0.0){
				    DVector[0]=0.0;
				    RVector[0]=0.0;
				    RinVector[0]=0.0;
				    XVector[0]=0.0;
				    XinVector[0]=-1.0e-230;
				}
				else{
				    Func2Max=0.0;
				    TotalPower = 0.0;
				    // Interior points i = 1..1799 skip theta = 0 and 180°, where sinθ is zero.
				    if (len >= 0.0001){
					for (i=1;i<Nmax;i++){
					    arg=i*Math.PI/(Nmax);
					    // Radiation intensity of a dipole len wavelengths long, fed with 1 A.
					    Func2[i]=medium_impedance*Math.pow((Math.cos(Math.PI*len*Math.cos(arg))-Math.cos(Math.PI*len))/Math.sin(arg),2.0)/(8.0*Math.PI*Math.PI);
					    if(Func2Max < Math.abs(Func2[i])){Func2Max=Math.abs(Func2[i]);};	
					    // Riemann sum of U·sinθ·2π·dθ with dθ = π/1800. Each term is cast to float
					    // before it is added.
					    TotalPower = TotalPower+((float)(Func2[i]*Math.sin(arg)*2.0*Math.PI*Math.PI/(Nmax)));
					}
					// Directivity 4π·Umax/P, which comes to about 1.64 for len = 0.5.
					DVector[iL]=(float)(4.0*Math.PI*Func2Max/TotalPower);
					// With a 1 A feed, P = ½·I²·R gives R = 2P, about 73 ohms for len = 0.5.
					RVector[iL]=TotalPower*2.0;
				    }
				    else{
					// Lengths below 1e-4 wavelength use the short-dipole directivity of 1.5 and a
					// closed-form power.
					DVector[iL]=(1.5);
					TotalPower=4.0*Math.PI*medium_impedance/3.0*Math.pow(DipoleLength_lambda*0.25,2.0);
					RVector[iL]=TotalPower*2.0;
				    }
				    {
					// Input resistance refers R to the feed as R/sin²(π·len). For example, len =
					// 0.25 gives 2R.
					seno=Math.pow(Math.sin(Math.PI*len),2.0);
					// At whole-wavelength lengths the sine is zero, so a very large value is
					// stored instead of dividing.
					if((int) len == len){
					    RinVector[iL]=2.0E230;
					}
					else{
					    RinVector[iL]=RVector[iL]/seno;
					}
				    }
				    if(DVector[iL] > DVMax){DVMax=DVector[iL];};
				    if(RVector[iL] > RVMax){RVMax=RVector[iL];};
				    // reactance from Sine and Cosine integrals: tables below argument 10,
				    // rational approximations of the auxiliary functions f and g above
				    radius=wire_radius;
				    Sint1=0.0;
				    Sint2=0.0;
				    Cint1=0.0;
				    Cint2=0.0;
				    Cint3=0.0;
				    if(len == 0.0){
					XVector[iL]=0.0;
				    }
				    else{
					indice=0;
					// Arguments of the reactance formula: var1 = βL = 2π·len, var2 = 2βL and var3
					// = 4π·radius²/len.
					var1=2.0*Math.PI*len;
					var2=4.0*Math.PI*len;
					var3=4.0*Math.PI*radius*radius/len;
					seg1=0.0;
					seg2=0.0;
					seg3=0.0;
					// Below 2 the fine table is interpolated linearly. var1 = 0.6283 (len = 0.1)
					// gives indice 62 and a weight of 0.83 toward index 63.
					if(var1 < 2.0 && var1 > 0.0){
					    indice=(int)(var1*100.0);
					    seg1=var1*100.0-indice;
					    Sint1=(1.0-seg1)*Si[indice]+seg1*Si[indice+1];
					    Cint1=(1.0-seg1)*Ci[indice]+seg1*Ci[indice+1];
					}
					else if(var1 >= 2.0 && var1 < 10.0){
					    // From 2 up to 10 the coarse table is used. var1 = 3.1416 (len = 0.5)
					    // gives indice 310 and seg1 = (314.16 − 310)/10 ≈ 0.42 toward index 320.
					    indice=10*(int)(var1*10.0);
					    seg1=(var1*100.0-indice)/10.0;
					    Sint1=(1.0-seg1)*Si[indice]+seg1*Si[indice+10];
					    Cint1=(1.0-seg1)*Ci[indice]+seg1*Ci[indice+10];
					}
					else{
					    // At 10 and above, Si = π/2 − f·cos x − g·sin x and Ci = f·sin x − g·cos
					    // x, with f and g the rational forms built from the FA/FB/GA/GB fields. In
					    // the default sweep var1 reaches this range once len is about 1.6
					    // wavelengths.
					    v2=var1*var1;
					    v4=v2*v2;
					    v6=v2*v4;
					    v8=v4*v4;
					    fut=(v8+FA1*v6+FA2*v4+FA3*v2+FA4)/(var1*(v8+FB1*v6+FB2*v4+FB3*v2+FB4));
					    gut=(v8+GA1*v6+GA2*v4+GA3*v2+GA4)/(var1*var1*(v8+GB1*v6+GB2*v4+GB3*v2+GB4));
					    Sint1=Math.PI/2.0-fut*Math.cos(var1)-gut*Math.sin(var1);
					    Cint1=fut*Math.sin(var1)-gut*Math.cos(var1);
					}
					// Same three-range evaluation for var2 = 4π·len, which passes 10 once len is
					// about 0.8 wavelength.
					if(var2 < 2.0 && var2 > 0.0){
					    indice=(int)(var2*100.0);
					    seg2=var2*100.0-indice;
					    Sint2=(1.0-seg2)*Si[indice]+seg2*Si[indice+1];
					    Cint2=(1.0-seg2)*Ci[indice]+seg2*Ci[indice+1];
					}
					else if(var2 >= 2.0 && var2 < 10.0){
					    indice=10*(int)(var2*10.0);
					    seg2=(var2*100.0-indice)/10.0;
					    Sint2=(1.0-seg2)*Si[indice]+seg2*Si[indice+10];
					    Cint2=(1.0-seg2)*Ci[indice]+seg2*Ci[indice+10];
					}
					else{
					    v2=var2*var2;
					    v4=v2*v2;
					    v6=v2*v4;
					    v8=v4*v4;
					    fut=(v8+FA1*v6+FA2*v4+FA3*v2+FA4)/(var2*(v8+FB1*v6+FB2*v4+FB3*v2+FB4));
					    gut=(v8+GA1*v6+GA2*v4+GA3*v2+GA4)/(var2*var2*(v8+GB1*v6+GB2*v4+GB3*v2+GB4));
					    Sint2=Math.PI/2.0-fut*Math.cos(var2)-gut*Math.sin(var2);
					    Cint2=fut*Math.sin(var2)-gut*Math.cos(var2);
					}
					// var3 is tiny for a thin wire. Radius 1e-5 with len = 0.5 gives about 2.5e-9,
					// so Ci comes from the series γ + ln x − x²/4, about −19.2, rather than from
					// the table.
					if(var3 < 0.01 && var3 > 0.0){
					    // small argument: Ci(x) ~ gamma + ln(x) - x^2/4
					    Cint3=-0.25*var3*var3+Math.log(var3)+0.5772156649;
					}
					else if(var3 >= 0.01 && var3 < 2.0){
					    // The radius term needs only the cosine integral; otherwise the same table
					    // and approximation ranges apply.
					    indice=(int)(var3*100.0);
					    seg3=var3*100.0-indice;
					    Cint3=(1.0-seg3)*Ci[indice]+seg3*Ci[indice+1];
					}
					else if(var3 >= 2.0 && var3 < 10.0){
					    indice=10*(int)(var3*10.0);
					    seg3=(var3*100.0-indice)/10.0;
					    Cint3=(1.0-seg3)*Ci[indice]+seg3*Ci[indice+10];
					}
					else{
					    v2=var3*var3;
					    v4=v2*v2;
					    v6=v2*v4;
					    v8=v4*v4;
					    fut=(v8+FA1*v6+FA2*v4+FA3*v2+FA4)/(var3*(v8+FB1*v6+FB2*v4+FB3*v2+FB4));
					    gut=(v8+GA1*v6+GA2*v4+GA3*v2+GA4)/(var3*var3*(v8+GB1*v6+GB2*v4+GB3*v2+GB4));
					    Cint3=fut*Math.sin(var3)-gut*Math.cos(var3);
					}
					// Reactance η/(4π)·[2Si(βL) + cos(βL)(2Si(βL) − Si(2βL)) − sin(βL)(2Ci(βL) −
					// Ci(2βL) − Ci(var3))], built from the three arguments above.
					XVector[iL]=(1.0/(4.0*Math.PI))*medium_impedance*(2.0*Sint1+Math.cos(2.0*Math.PI*len)*(2.0*Sint1-Sint2)-Math.sin(2.0*Math.PI*len)*(2.0*Cint1-Cint2-Cint3));
					// Input reactance divides by sin²(π·len) just as the input resistance does, so
					// it grows without bound near whole-wavelength lengths.
					XinVector[iL]=XVector[iL]/Math.pow(Math.sin(Math.PI*len),2.0);
				    }
				    if(XVector[iL] > XVMax){XVMax=XVector[iL];};
				    if(XVector[iL] < XVMin){XVMin=XVector[iL];};
				    // Numpoints/10 is 100 by integer division, so only lengths above 0.5
				    // wavelength can set XinVMin. Shorter lengths, where sin²(π·len) is small, are
				    // kept out of the plot's lower limit.
				    if(iL > Numpoints/10){ // don't consider the first 10%
					if(XinVector[iL] < XinVMin){XinVMin=XinVector[iL];};
				    }
				}
		// Fixed upper plot limits, reassigned on every pass of the loop.
		RinVMax=2000.0;
		XinVMax=2000.0;
	    }
	}
}
