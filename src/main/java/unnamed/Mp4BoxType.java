package unnamed;

/**
 * Box type codes are four characters packed into one int, first character in the top byte. Case is
 * significant: "avcC" and "avcc", or "TTML" and "ttml", give different values.
 */
class Mp4BoxType {

  public static final int TYPE_FTYP = IntUtil.fourCc("ftyp");
  public static final int TYPE_AVC1 = IntUtil.fourCc("avc1");
  public static final int TYPE_AVC3 = IntUtil.fourCc("avc3");
  public static final int TYPE_HVC1 = IntUtil.fourCc("hvc1");
  public static final int TYPE_HEV1 = IntUtil.fourCc("hev1");
  public static final int TYPE_S263 = IntUtil.fourCc("s263");
  public static final int TYPE_D263 = IntUtil.fourCc("d263");
  public static final int TYPE_MDAT = IntUtil.fourCc("mdat");
  public static final int TYPE_MP4A = IntUtil.fourCc("mp4a");
  public static final int TYPE_MP3 = IntUtil.fourCc(".mp3");
  public static final int TYPE_WAVE = IntUtil.fourCc("wave");
  public static final int TYPE_LPCM = IntUtil.fourCc("lpcm");
  public static final int TYPE_SOWT = IntUtil.fourCc("sowt");
  public static final int TYPE_AC3 = IntUtil.fourCc("ac-3");
  public static final int TYPE_DAC3 = IntUtil.fourCc("dac3");
  public static final int TYPE_EC3 = IntUtil.fourCc("ec-3");
  public static final int TYPE_DEC3 = IntUtil.fourCc("dec3");
  public static final int TYPE_DTSC = IntUtil.fourCc("dtsc");
  public static final int TYPE_DTSH = IntUtil.fourCc("dtsh");
  public static final int TYPE_DTSL = IntUtil.fourCc("dtsl");
  public static final int TYPE_DTSE = IntUtil.fourCc("dtse");
  public static final int TYPE_DDTS = IntUtil.fourCc("ddts");
  public static final int TYPE_TFDT = IntUtil.fourCc("tfdt");
  public static final int TYPE_TFHD = IntUtil.fourCc("tfhd");
  public static final int TYPE_TREX = IntUtil.fourCc("trex");
  public static final int TYPE_TRUN = IntUtil.fourCc("trun");
  public static final int TYPE_SIDX = IntUtil.fourCc("sidx");
  public static final int TYPE_MOOV = IntUtil.fourCc("moov");
  public static final int TYPE_MVHD = IntUtil.fourCc("mvhd");
  public static final int TYPE_TRAK = IntUtil.fourCc("trak");
  public static final int TYPE_MDIA = IntUtil.fourCc("mdia");
  public static final int TYPE_MINF = IntUtil.fourCc("minf");
  public static final int TYPE_STBL = IntUtil.fourCc("stbl");
  public static final int TYPE_AVCC = IntUtil.fourCc("avcC");
  public static final int TYPE_HVCC = IntUtil.fourCc("hvcC");
  public static final int TYPE_ESDS = IntUtil.fourCc("esds");
  public static final int TYPE_MOOF = IntUtil.fourCc("moof");
  public static final int TYPE_TRAF = IntUtil.fourCc("traf");
  public static final int TYPE_MVEX = IntUtil.fourCc("mvex");
  public static final int TYPE_MEHD = IntUtil.fourCc("mehd");
  public static final int TYPE_TKHD = IntUtil.fourCc("tkhd");
  public static final int TYPE_EDTS = IntUtil.fourCc("edts");
  public static final int TYPE_ELST = IntUtil.fourCc("elst");
  public static final int TYPE_MDHD = IntUtil.fourCc("mdhd");
  public static final int TYPE_HDLR = IntUtil.fourCc("hdlr");
  public static final int TYPE_STSD = IntUtil.fourCc("stsd");
  public static final int TYPE_PSSH = IntUtil.fourCc("pssh");
  public static final int TYPE_SINF = IntUtil.fourCc("sinf");
  public static final int TYPE_SCHM = IntUtil.fourCc("schm");
  public static final int TYPE_SCHI = IntUtil.fourCc("schi");
  public static final int TYPE_TENC = IntUtil.fourCc("tenc");
  public static final int TYPE_ENCV = IntUtil.fourCc("encv");
  public static final int TYPE_ENCA = IntUtil.fourCc("enca");
  public static final int TYPE_FRMA = IntUtil.fourCc("frma");
  public static final int TYPE_SAIZ = IntUtil.fourCc("saiz");
  public static final int TYPE_SAIO = IntUtil.fourCc("saio");
  public static final int TYPE_SBGP = IntUtil.fourCc("sbgp");
  public static final int TYPE_SGPD = IntUtil.fourCc("sgpd");
  public static final int TYPE_UUID = IntUtil.fourCc("uuid");
  public static final int TYPE_SENC = IntUtil.fourCc("senc");
  public static final int TYPE_PASP = IntUtil.fourCc("pasp");
  public static final int TYPE_TTML_UPPER = IntUtil.fourCc("TTML");
  /**
   * These are assigned in the static block below. Every constant is still set during class
   * initialization, before any use.
   */
  public static final int TYPE_EMSG;

  public static final int TYPE_MP4V;
  public static final int TYPE_STTS;
  public static final int TYPE_STSS;
  public static final int TYPE_CTTS;
  public static final int TYPE_STSC;
  public static final int TYPE_STSZ;
  public static final int TYPE_STZ2;
  public static final int TYPE_STCO;
  public static final int TYPE_CO64;
  public static final int TYPE_TX3G;
  public static final int TYPE_WVTT;
  public static final int TYPE_STPP;
  public static final int TYPE_C608;
  public static final int TYPE_SAMR;
  public static final int TYPE_SAWB;
  public static final int TYPE_UDTA;
  public static final int TYPE_META;
  public static final int TYPE_ILST;
  public static final int TYPE_MEAN;
  public static final int TYPE_NAME;

  public static final int TYPE_DATA;
  public static final int TYPE_SV3D;
  public static final int TYPE_ST3D;
  public static final int TYPE_PROJ;
  public static final int TYPE_VP08;
  public static final int TYPE_VP09;
  public static final int TYPE_VPCC;
  public static final int TYPE_CAMM;
  public static final int TYPE_ALAC;

  public final int type;

  static {
    IntUtil.fourCc("vmhd");

    TYPE_MP4V = IntUtil.fourCc("mp4v");
    TYPE_STTS = IntUtil.fourCc("stts");
    TYPE_STSS = IntUtil.fourCc("stss");
    TYPE_CTTS = IntUtil.fourCc("ctts");
    TYPE_STSC = IntUtil.fourCc("stsc");
    TYPE_STSZ = IntUtil.fourCc("stsz");
    TYPE_STZ2 = IntUtil.fourCc("stz2");
    TYPE_STCO = IntUtil.fourCc("stco");
    TYPE_CO64 = IntUtil.fourCc("co64");
    TYPE_TX3G = IntUtil.fourCc("tx3g");
    TYPE_WVTT = IntUtil.fourCc("wvtt");
    TYPE_STPP = IntUtil.fourCc("stpp");
    TYPE_C608 = IntUtil.fourCc("c608");
    TYPE_SAMR = IntUtil.fourCc("samr");
    TYPE_SAWB = IntUtil.fourCc("sawb");
    TYPE_UDTA = IntUtil.fourCc("udta");
    TYPE_META = IntUtil.fourCc("meta");
    TYPE_ILST = IntUtil.fourCc("ilst");
    TYPE_MEAN = IntUtil.fourCc("mean");
    TYPE_NAME = IntUtil.fourCc("name");
    TYPE_DATA = IntUtil.fourCc("data");

    TYPE_EMSG = IntUtil.fourCc("emsg");
    TYPE_ST3D = IntUtil.fourCc("st3d");
    TYPE_SV3D = IntUtil.fourCc("sv3d");
    TYPE_PROJ = IntUtil.fourCc("proj");

    TYPE_VP08 = IntUtil.fourCc("vp08");
    TYPE_VP09 = IntUtil.fourCc("vp09");
    TYPE_VPCC = IntUtil.fourCc("vpcC");

    TYPE_CAMM = IntUtil.fourCc("camm");

    TYPE_ALAC = IntUtil.fourCc("alac");
  }

  /**
   * The inverse of the packing: 0x66747970 gives "ftyp". Each byte becomes one char in the range 0
   * to 255. The masks keep the sign bit of a negative int from spreading into the top character.
   */
  public static String fourCcToString(int type) {
    char c1 = (char) ((type >> 24) & 0xFF);
    char c2 = (char) ((type >> 16) & 0xFF);
    char c3 = (char) ((type >> 8) & 0xFF);
    char c4 = (char) (type & 0xFF);
    return new StringBuilder(4).append(c1).append(c2).append(c3).append(c4).toString();
  }

  @Override
  public String toString() {
    return fourCcToString(type);
  }

  public Mp4BoxType(int type) {
    this.type = type;
  }

  /**
   * Masked after the shift, so it is always 0 to 255, even when the top bit is set. For example,
   * 0x01000005 gives 1.
   */
  public static int getTopByte(int type) {
    return (type >> 24) & 0xFF;
  }

  /**
   * 0x01000005 gives 5; the top byte is dropped.
   */
  public static int getLow24Bits(int type) {
    return type & 0xFFFFFF;
  }
}
