package com.sinch.conversationapi.type;

/**
 * <pre>
 * Language of a contact
 * </pre>
 */
public enum ContactLanguage
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Unspecified
   * </pre>
   */
  UNSPECIFIED(0),
  /**
   * <pre>
   * Afrikaans
   * </pre>
   */
  AF(1),
  /**
   * <pre>
   * Albanian
   * </pre>
   */
  SQ(2),
  /**
   * <pre>
   * Arabic
   * </pre>
   */
  AR(3),
  /**
   * <pre>
   * Azerbaijani
   * </pre>
   */
  AZ(4),
  /**
   * <pre>
   * Bengali
   * </pre>
   */
  BN(5),
  /**
   * <pre>
   * Bulgarian
   * </pre>
   */
  BG(6),
  /**
   * <pre>
   * Catalan
   * </pre>
   */
  CA(7),
  /**
   * <pre>
   * Chinese
   * </pre>
   */
  ZH(8),
  /**
   * <pre>
   * Chinese
   * </pre>
   */
  ZH_CN(9),
  /**
   * <pre>
   * Chinese
   * </pre>
   */
  ZH_HK(10),
  /**
   * <pre>
   * Chinese
   * </pre>
   */
  ZH_TW(11),
  /**
   * <pre>
   * Croatian
   * </pre>
   */
  HR(12),
  /**
   * <pre>
   * Czech
   * </pre>
   */
  CS(13),
  /**
   * <pre>
   * Danish
   * </pre>
   */
  DA(14),
  /**
   * <pre>
   * Dutch
   * </pre>
   */
  NL(15),
  /**
   * <pre>
   * English
   * </pre>
   */
  EN(16),
  /**
   * <pre>
   * English, UK
   * </pre>
   */
  EN_GB(17),
  /**
   * <pre>
   * English, US
   * </pre>
   */
  EN_US(18),
  /**
   * <pre>
   * Estonian
   * </pre>
   */
  ET(19),
  /**
   * <pre>
   * Filipino
   * </pre>
   */
  FIL(20),
  /**
   * <pre>
   * Finnish
   * </pre>
   */
  FI(21),
  /**
   * <pre>
   * French
   * </pre>
   */
  FR(22),
  /**
   * <pre>
   * German
   * </pre>
   */
  DE(23),
  /**
   * <pre>
   * Greek
   * </pre>
   */
  EL(24),
  /**
   * <pre>
   * Gujarati
   * </pre>
   */
  GU(25),
  /**
   * <pre>
   * Hausa
   * </pre>
   */
  HA(26),
  /**
   * <pre>
   * Hebrew
   * </pre>
   */
  HE(27),
  /**
   * <pre>
   * Hindi
   * </pre>
   */
  HI(28),
  /**
   * <pre>
   * Hungarian
   * </pre>
   */
  HU(29),
  /**
   * <pre>
   * Indonesian
   * </pre>
   */
  ID(30),
  /**
   * <pre>
   * Irish
   * </pre>
   */
  GA(31),
  /**
   * <pre>
   * Italian
   * </pre>
   */
  IT(32),
  /**
   * <pre>
   * Japanese
   * </pre>
   */
  JA(33),
  /**
   * <pre>
   * Kannada
   * </pre>
   */
  KN(34),
  /**
   * <pre>
   * Kazakh
   * </pre>
   */
  KK(35),
  /**
   * <pre>
   * Korean
   * </pre>
   */
  KO(36),
  /**
   * <pre>
   * Lao
   * </pre>
   */
  LO(37),
  /**
   * <pre>
   * Latvian
   * </pre>
   */
  LV(38),
  /**
   * <pre>
   * Lithuanian
   * </pre>
   */
  LT(39),
  /**
   * <pre>
   * Macedonian
   * </pre>
   */
  MK(40),
  /**
   * <pre>
   * Malay
   * </pre>
   */
  MS(41),
  /**
   * <pre>
   * Malayalam
   * </pre>
   */
  ML(42),
  /**
   * <pre>
   * Marathi
   * </pre>
   */
  MR(43),
  /**
   * <pre>
   * Norwegian
   * </pre>
   */
  NB(44),
  /**
   * <pre>
   * Persian
   * </pre>
   */
  FA(45),
  /**
   * <pre>
   * Polish
   * </pre>
   */
  PL(46),
  /**
   * <pre>
   * Portuguese
   * </pre>
   */
  PT(47),
  /**
   * <pre>
   * Portuguese, Brazil
   * </pre>
   */
  PT_BR(48),
  /**
   * <pre>
   * Portuguese, Portugal
   * </pre>
   */
  PT_PT(49),
  /**
   * <pre>
   * Punjabi
   * </pre>
   */
  PA(50),
  /**
   * <pre>
   * Romanian
   * </pre>
   */
  RO(51),
  /**
   * <pre>
   * Russian
   * </pre>
   */
  RU(52),
  /**
   * <pre>
   * Serbian
   * </pre>
   */
  SR(53),
  /**
   * <pre>
   * Slovak
   * </pre>
   */
  SK(54),
  /**
   * <pre>
   * Slovenian
   * </pre>
   */
  SL(55),
  /**
   * <pre>
   * Spanish
   * </pre>
   */
  ES(56),
  /**
   * <pre>
   * Spanish, Argentina
   * </pre>
   */
  ES_AR(57),
  /**
   * <pre>
   * Spanish, Spain
   * </pre>
   */
  ES_ES(58),
  /**
   * <pre>
   * Spanish, Mexico
   * </pre>
   */
  ES_MX(59),
  /**
   * <pre>
   * Swahili
   * </pre>
   */
  SW(60),
  /**
   * <pre>
   * Swedish
   * </pre>
   */
  SV(61),
  /**
   * <pre>
   * Tamil
   * </pre>
   */
  TA(62),
  /**
   * <pre>
   * Telugu
   * </pre>
   */
  TE(63),
  /**
   * <pre>
   * Thai
   * </pre>
   */
  TH(64),
  /**
   * <pre>
   * Turkish
   * </pre>
   */
  TR(65),
  /**
   * <pre>
   * Ukrainian
   * </pre>
   */
  UK(66),
  /**
   * <pre>
   * Urdu
   * </pre>
   */
  UR(67),
  /**
   * <pre>
   * Uzbek
   * </pre>
   */
  UZ(68),
  /**
   * <pre>
   * Vietnamese
   * </pre>
   */
  VI(69),
  /**
   * <pre>
   * Zulu
   * </pre>
   */
  ZU(70),
  /**
   * UNRECOGNIZED is not a wire value. Its -1 stands for any number this enum does not list, and
   * getNumber refuses it. forNumber never returns it, so unknown numbers reach callers either as
   * this constant or as null, depending on the path.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Unspecified
   * </pre>
   */
  public static final int UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * Afrikaans
   * </pre>
   */
  public static final int AF_VALUE = 1;
  /**
   * <pre>
   * Albanian
   * </pre>
   */
  public static final int SQ_VALUE = 2;
  /**
   * <pre>
   * Arabic
   * </pre>
   */
  public static final int AR_VALUE = 3;
  /**
   * <pre>
   * Azerbaijani
   * </pre>
   */
  public static final int AZ_VALUE = 4;
  /**
   * <pre>
   * Bengali
   * </pre>
   */
  public static final int BN_VALUE = 5;
  /**
   * <pre>
   * Bulgarian
   * </pre>
   */
  public static final int BG_VALUE = 6;
  /**
   * <pre>
   * Catalan
   * </pre>
   */
  public static final int CA_VALUE = 7;
  /**
   * <pre>
   * Chinese
   * </pre>
   */
  public static final int ZH_VALUE = 8;
  /**
   * <pre>
   * Chinese
   * </pre>
   */
  public static final int ZH_CN_VALUE = 9;
  /**
   * <pre>
   * Chinese
   * </pre>
   */
  public static final int ZH_HK_VALUE = 10;
  /**
   * <pre>
   * Chinese
   * </pre>
   */
  public static final int ZH_TW_VALUE = 11;
  /**
   * <pre>
   * Croatian
   * </pre>
   */
  public static final int HR_VALUE = 12;
  /**
   * <pre>
   * Czech
   * </pre>
   */
  public static final int CS_VALUE = 13;
  /**
   * <pre>
   * Danish
   * </pre>
   */
  public static final int DA_VALUE = 14;
  /**
   * <pre>
   * Dutch
   * </pre>
   */
  public static final int NL_VALUE = 15;
  /**
   * <pre>
   * English
   * </pre>
   */
  public static final int EN_VALUE = 16;
  /**
   * <pre>
   * English, UK
   * </pre>
   */
  public static final int EN_GB_VALUE = 17;
  /**
   * <pre>
   * English, US
   * </pre>
   */
  public static final int EN_US_VALUE = 18;
  /**
   * <pre>
   * Estonian
   * </pre>
   */
  public static final int ET_VALUE = 19;
  /**
   * <pre>
   * Filipino
   * </pre>
   */
  public static final int FIL_VALUE = 20;
  /**
   * <pre>
   * Finnish
   * </pre>
   */
  public static final int FI_VALUE = 21;
  /**
   * <pre>
   * French
   * </pre>
   */
  public static final int FR_VALUE = 22;
  /**
   * <pre>
   * German
   * </pre>
   */
  public static final int DE_VALUE = 23;
  /**
   * <pre>
   * Greek
   * </pre>
   */
  public static final int EL_VALUE = 24;
  /**
   * <pre>
   * Gujarati
   * </pre>
   */
  public static final int GU_VALUE = 25;
  /**
   * <pre>
   * Hausa
   * </pre>
   */
  public static final int HA_VALUE = 26;
  /**
   * <pre>
   * Hebrew
   * </pre>
   */
  public static final int HE_VALUE = 27;
  /**
   * <pre>
   * Hindi
   * </pre>
   */
  public static final int HI_VALUE = 28;
  /**
   * <pre>
   * Hungarian
   * </pre>
   */
  public static final int HU_VALUE = 29;
  /**
   * <pre>
   * Indonesian
   * </pre>
   */
  public static final int ID_VALUE = 30;
  /**
   * <pre>
   * Irish
   * </pre>
   */
  public static final int GA_VALUE = 31;
  /**
   * <pre>
   * Italian
   * </pre>
   */
  public static final int IT_VALUE = 32;
  /**
   * <pre>
   * Japanese
   * </pre>
   */
  public static final int JA_VALUE = 33;
  /**
   * <pre>
   * Kannada
   * </pre>
   */
  public static final int KN_VALUE = 34;
  /**
   * <pre>
   * Kazakh
   * </pre>
   */
  public static final int KK_VALUE = 35;
  /**
   * <pre>
   * Korean
   * </pre>
   */
  public static final int KO_VALUE = 36;
  /**
   * <pre>
   * Lao
   * </pre>
   */
  public static final int LO_VALUE = 37;
  /**
   * <pre>
   * Latvian
   * </pre>
   */
  public static final int LV_VALUE = 38;
  /**
   * <pre>
   * Lithuanian
   * </pre>
   */
  public static final int LT_VALUE = 39;
  /**
   * <pre>
   * Macedonian
   * </pre>
   */
  public static final int MK_VALUE = 40;
  /**
   * <pre>
   * Malay
   * </pre>
   */
  public static final int MS_VALUE = 41;
  /**
   * <pre>
   * Malayalam
   * </pre>
   */
  public static final int ML_VALUE = 42;
  /**
   * <pre>
   * Marathi
   * </pre>
   */
  public static final int MR_VALUE = 43;
  /**
   * <pre>
   * Norwegian
   * </pre>
   */
  public static final int NB_VALUE = 44;
  /**
   * <pre>
   * Persian
   * </pre>
   */
  public static final int FA_VALUE = 45;
  /**
   * <pre>
   * Polish
   * </pre>
   */
  public static final int PL_VALUE = 46;
  /**
   * <pre>
   * Portuguese
   * </pre>
   */
  public static final int PT_VALUE = 47;
  /**
   * <pre>
   * Portuguese, Brazil
   * </pre>
   */
  public static final int PT_BR_VALUE = 48;
  /**
   * <pre>
   * Portuguese, Portugal
   * </pre>
   */
  public static final int PT_PT_VALUE = 49;
  /**
   * <pre>
   * Punjabi
   * </pre>
   */
  public static final int PA_VALUE = 50;
  /**
   * <pre>
   * Romanian
   * </pre>
   */
  public static final int RO_VALUE = 51;
  /**
   * <pre>
   * Russian
   * </pre>
   */
  public static final int RU_VALUE = 52;
  /**
   * <pre>
   * Serbian
   * </pre>
   */
  public static final int SR_VALUE = 53;
  /**
   * <pre>
   * Slovak
   * </pre>
   */
  public static final int SK_VALUE = 54;
  /**
   * <pre>
   * Slovenian
   * </pre>
   */
  public static final int SL_VALUE = 55;
  /**
   * <pre>
   * Spanish
   * </pre>
   */
  public static final int ES_VALUE = 56;
  /**
   * <pre>
   * Spanish, Argentina
   * </pre>
   */
  public static final int ES_AR_VALUE = 57;
  /**
   * <pre>
   * Spanish, Spain
   * </pre>
   */
  public static final int ES_ES_VALUE = 58;
  /**
   * <pre>
   * Spanish, Mexico
   * </pre>
   */
  public static final int ES_MX_VALUE = 59;
  /**
   * <pre>
   * Swahili
   * </pre>
   */
  public static final int SW_VALUE = 60;
  /**
   * <pre>
   * Swedish
   * </pre>
   */
  public static final int SV_VALUE = 61;
  /**
   * <pre>
   * Tamil
   * </pre>
   */
  public static final int TA_VALUE = 62;
  /**
   * <pre>
   * Telugu
   * </pre>
   */
  public static final int TE_VALUE = 63;
  /**
   * <pre>
   * Thai
   * </pre>
   */
  public static final int TH_VALUE = 64;
  /**
   * <pre>
   * Turkish
   * </pre>
   */
  public static final int TR_VALUE = 65;
  /**
   * <pre>
   * Ukrainian
   * </pre>
   */
  public static final int UK_VALUE = 66;
  /**
   * <pre>
   * Urdu
   * </pre>
   */
  public static final int UR_VALUE = 67;
  /**
   * <pre>
   * Uzbek
   * </pre>
   */
  public static final int UZ_VALUE = 68;
  /**
   * <pre>
   * Vietnamese
   * </pre>
   */
  public static final int VI_VALUE = 69;
  /**
   * <pre>
   * Zulu
   * </pre>
   */
  public static final int ZU_VALUE = 70;


  /**
   * Returns the wire number; for example, EN_GB gives 17. Only the number is encoded, not the
   * name, so a constant's number must never change or be reused once data has been stored or sent.
   */
  @java.lang.Override
  public final int getNumber() {
    // Throws instead of returning -1, so an unknown language can never be written back out as a
    // number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ContactLanguage valueOf(int value) {
    // Behaves exactly like forNumber, including the null result for unknown numbers.
    return forNumber(value);
  }

  /**
   * Maps a wire number to its constant. Only 0 to 70 match. Any other number, including -1 and
   * negative or larger values, gives null and never UNRECOGNIZED.
   */
  public static ContactLanguage forNumber(int value) {
    switch (value) {
      // 0 is the value a proto3 enum field holds when no language was set, so an unset field reads
      // back as UNSPECIFIED.
      case 0: return UNSPECIFIED;
      case 1: return AF;
      case 2: return SQ;
      case 3: return AR;
      case 4: return AZ;
      case 5: return BN;
      case 6: return BG;
      case 7: return CA;
      // ZH to ZH_TW share the description Chinese but are four separate numbers, 8 to 11. Compare
      // constants, not descriptions.
      case 8: return ZH;
      case 9: return ZH_CN;
      case 10: return ZH_HK;
      case 11: return ZH_TW;
      case 12: return HR;
      case 13: return CS;
      case 14: return DA;
      case 15: return NL;
      case 16: return EN;
      case 17: return EN_GB;
      case 18: return EN_US;
      case 19: return ET;
      case 20: return FIL;
      case 21: return FI;
      case 22: return FR;
      case 23: return DE;
      case 24: return EL;
      case 25: return GU;
      case 26: return HA;
      case 27: return HE;
      case 28: return HI;
      case 29: return HU;
      case 30: return ID;
      case 31: return GA;
      case 32: return IT;
      case 33: return JA;
      case 34: return KN;
      case 35: return KK;
      case 36: return KO;
      case 37: return LO;
      case 38: return LV;
      case 39: return LT;
      case 40: return MK;
      case 41: return MS;
      case 42: return ML;
      case 43: return MR;
      case 44: return NB;
      case 45: return FA;
      case 46: return PL;
      case 47: return PT;
      case 48: return PT_BR;
      case 49: return PT_PT;
      case 50: return PA;
      case 51: return RO;
      case 52: return RU;
      case 53: return SR;
      case 54: return SK;
      case 55: return SL;
      case 56: return ES;
      case 57: return ES_AR;
      case 58: return ES_ES;
      case 59: return ES_MX;
      case 60: return SW;
      case 61: return SV;
      case 62: return TA;
      case 63: return TE;
      case 64: return TH;
      case 65: return TR;
      case 66: return UK;
      case 67: return UR;
      case 68: return UZ;
      case 69: return VI;
      case 70: return ZU;
      // Callers must handle null here. A new constant also needs its own case in this switch, or
      // it will never be found by number and the verifier will reject it.
      default: return null;
    }
  }

  /**
   * This is the lookup the protobuf runtime uses to turn numbers into constants. It defers to
   * forNumber, so it returns null for the same numbers.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<ContactLanguage>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ContactLanguage> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ContactLanguage>() {
          @java.lang.Override
          public ContactLanguage findValueByNumber(int number) {
            return ContactLanguage.forNumber(number);
          }
        };

  /**
   * Tells the runtime whether a parsed number belongs to this enum.
   */
  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ContactLanguageVerifier.INSTANCE;
  }

  public static final class ContactLanguageVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          /**
           * A single shared instance; the private constructor keeps it the only one.
           */
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ContactLanguageVerifier();
          private ContactLanguageVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // True exactly for the numbers forNumber maps, 0 to 70. For example, 70 is in range
            // while 71 and -1 are not, so this must stay in step with the switch.
            return ContactLanguage.forNumber(number) != null;
          }
        }

  /**
   * The wire number from the constant list. It is -1 only for UNRECOGNIZED, and getNumber never
   * returns that.
   */
  private final int value;

  private ContactLanguage(int value) {
    this.value = value;
  }
}
