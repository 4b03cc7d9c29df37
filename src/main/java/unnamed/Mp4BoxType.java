/*
 * Holds integer codes for MP4 box and sample-entry names, each a four-character name packed into
 * one int. An instance wraps a single code so that it prints as text. Static helpers unpack a code
 * into its name, its first character or its last three characters. The constants are set during
 * class initialization, first by the field initializers and then by the static block.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

class Mp4BoxType {

  /**
   * Util.getIntegerCodeForString puts the first character in the top byte and the last in the low
   * byte, so codes read from a file match these by plain int comparison.
   */
  public static final int TYPE_FTYP = Util.getIntegerCodeForString("ftyp");
  public static final int TYPE_AVC1 = Util.getIntegerCodeForString("avc1");
  public static final int TYPE_AVC3 = Util.getIntegerCodeForString("avc3");
  public static final int TYPE_HVC1 = Util.getIntegerCodeForString("hvc1");
  public static final int TYPE_HEV1 = Util.getIntegerCodeForString("hev1");
  public static final int TYPE_S263 = Util.getIntegerCodeForString("s263");
  public static final int TYPE_D263 = Util.getIntegerCodeForString("d263");
  public static final int TYPE_MDAT = Util.getIntegerCodeForString("mdat");
  public static final int TYPE_MP4A = Util.getIntegerCodeForString("mp4a");
  /**
   * The leading dot counts as the first of the four characters.
   */
  public static final int TYPE_MP3 = Util.getIntegerCodeForString(".mp3");
  public static final int TYPE_WAVE = Util.getIntegerCodeForString("wave");
  public static final int TYPE_LPCM = Util.getIntegerCodeForString("lpcm");
  public static final int TYPE_SOWT = Util.getIntegerCodeForString("sowt");
  /**
   * Hyphens and digits are ordinary characters, so "ac-3" packs like any other name.
   */
  public static final int TYPE_AC3 = Util.getIntegerCodeForString("ac-3");
  public static final int TYPE_DAC3 = Util.getIntegerCodeForString("dac3");
  public static final int TYPE_EC3 = Util.getIntegerCodeForString("ec-3");
  public static final int TYPE_DEC3 = Util.getIntegerCodeForString("dec3");
  public static final int TYPE_DTSC = Util.getIntegerCodeForString("dtsc");
  public static final int TYPE_DTSH = Util.getIntegerCodeForString("dtsh");
  public static final int TYPE_DTSL = Util.getIntegerCodeForString("dtsl");
  public static final int TYPE_DTSE = Util.getIntegerCodeForString("dtse");
  public static final int TYPE_DDTS = Util.getIntegerCodeForString("ddts");
  public static final int TYPE_TFDT = Util.getIntegerCodeForString("tfdt");
  public static final int TYPE_TFHD = Util.getIntegerCodeForString("tfhd");
  public static final int TYPE_TREX = Util.getIntegerCodeForString("trex");
  public static final int TYPE_TRUN = Util.getIntegerCodeForString("trun");
  public static final int TYPE_SIDX = Util.getIntegerCodeForString("sidx");
  public static final int TYPE_MOOV = Util.getIntegerCodeForString("moov");
  public static final int TYPE_MVHD = Util.getIntegerCodeForString("mvhd");
  public static final int TYPE_TRAK = Util.getIntegerCodeForString("trak");
  public static final int TYPE_MDIA = Util.getIntegerCodeForString("mdia");
  public static final int TYPE_MINF = Util.getIntegerCodeForString("minf");
  public static final int TYPE_STBL = Util.getIntegerCodeForString("stbl");
  /**
   * Case is preserved, so "avcC" and a lowercase "avcc" give different codes.
   */
  public static final int TYPE_AVCC = Util.getIntegerCodeForString("avcC");
  public static final int TYPE_HVCC = Util.getIntegerCodeForString("hvcC");
  public static final int TYPE_ESDS = Util.getIntegerCodeForString("esds");
  public static final int TYPE_MOOF = Util.getIntegerCodeForString("moof");
  public static final int TYPE_TRAF = Util.getIntegerCodeForString("traf");
  public static final int TYPE_MVEX = Util.getIntegerCodeForString("mvex");
  public static final int TYPE_MEHD = Util.getIntegerCodeForString("mehd");
  public static final int TYPE_TKHD = Util.getIntegerCodeForString("tkhd");
  public static final int TYPE_EDTS = Util.getIntegerCodeForString("edts");
  public static final int TYPE_ELST = Util.getIntegerCodeForString("elst");
  public static final int TYPE_MDHD = Util.getIntegerCodeForString("mdhd");
  public static final int TYPE_HDLR = Util.getIntegerCodeForString("hdlr");
  public static final int TYPE_STSD = Util.getIntegerCodeForString("stsd");
  public static final int TYPE_PSSH = Util.getIntegerCodeForString("pssh");
  public static final int TYPE_SINF = Util.getIntegerCodeForString("sinf");
  public static final int TYPE_SCHM = Util.getIntegerCodeForString("schm");
  public static final int TYPE_SCHI = Util.getIntegerCodeForString("schi");
  public static final int TYPE_TENC = Util.getIntegerCodeForString("tenc");
  public static final int TYPE_ENCV = Util.getIntegerCodeForString("encv");
  public static final int TYPE_ENCA = Util.getIntegerCodeForString("enca");
  public static final int TYPE_FRMA = Util.getIntegerCodeForString("frma");
  public static final int TYPE_SAIZ = Util.getIntegerCodeForString("saiz");
  public static final int TYPE_SAIO = Util.getIntegerCodeForString("saio");
  public static final int TYPE_SBGP = Util.getIntegerCodeForString("sbgp");
  public static final int TYPE_SGPD = Util.getIntegerCodeForString("sgpd");
  public static final int TYPE_UUID = Util.getIntegerCodeForString("uuid");
  public static final int TYPE_SENC = Util.getIntegerCodeForString("senc");
  public static final int TYPE_PASP = Util.getIntegerCodeForString("pasp");
  /**
   * Uppercase, so it does not equal a code built from lowercase "ttml".
   */
  public static final int TYPE_TTML_UPPER = Util.getIntegerCodeForString("TTML");
  /**
   * Blank final: it gets its value in the static block below, and Java requires exactly one
   * assignment there before initialization ends.
   */
  public static final int TYPE_EMSG;

  /**
   * Like TYPE_EMSG, these are blank finals filled in by the static block.
   */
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

  /**
   * Packed code held by an instance; toString turns it back into text.
   */
  public final int type;

  static {
    Util.getIntegerCodeForString("vmhd");

    TYPE_MP4V = Util.getIntegerCodeForString("mp4v");
    TYPE_STTS = Util.getIntegerCodeForString("stts");
    TYPE_STSS = Util.getIntegerCodeForString("stss");
    TYPE_CTTS = Util.getIntegerCodeForString("ctts");
    TYPE_STSC = Util.getIntegerCodeForString("stsc");
    TYPE_STSZ = Util.getIntegerCodeForString("stsz");
    TYPE_STZ2 = Util.getIntegerCodeForString("stz2");
    TYPE_STCO = Util.getIntegerCodeForString("stco");
    TYPE_CO64 = Util.getIntegerCodeForString("co64");
    TYPE_TX3G = Util.getIntegerCodeForString("tx3g");
    TYPE_WVTT = Util.getIntegerCodeForString("wvtt");
    TYPE_STPP = Util.getIntegerCodeForString("stpp");
    TYPE_C608 = Util.getIntegerCodeForString("c608");
    TYPE_SAMR = Util.getIntegerCodeForString("samr");
    TYPE_SAWB = Util.getIntegerCodeForString("sawb");
    TYPE_UDTA = Util.getIntegerCodeForString("udta");
    TYPE_META = Util.getIntegerCodeForString("meta");
    TYPE_ILST = Util.getIntegerCodeForString("ilst");
    TYPE_MEAN = Util.getIntegerCodeForString("mean");
    TYPE_NAME = Util.getIntegerCodeForString("name");
    TYPE_DATA = Util.getIntegerCodeForString("data");

    // TYPE_EMSG is declared before TYPE_MP4V but assigned after it; the order inside this block,
    // not the order of declaration, decides when each field gets its value.
    TYPE_EMSG = Util.getIntegerCodeForString("emsg");
    TYPE_ST3D = Util.getIntegerCodeForString("st3d");
    TYPE_SV3D = Util.getIntegerCodeForString("sv3d");
    TYPE_PROJ = Util.getIntegerCodeForString("proj");

    TYPE_VP08 = Util.getIntegerCodeForString("vp08");
    TYPE_VP09 = Util.getIntegerCodeForString("vp09");
    // Mixed case again: "vpcC" differs from "vpcc".
    TYPE_VPCC = Util.getIntegerCodeForString("vpcC");

    TYPE_CAMM = Util.getIntegerCodeForString("camm");

    TYPE_ALAC = Util.getIntegerCodeForString("alac");
  }

  /**
   * Takes the four bytes from high to low, so the code for "moov" gives 'm', 'o', 'o', 'v' and the
   * string "moov". The 0xFF mask is needed because >> keeps the sign: a top byte of 0x80 or more
   * would otherwise leave high bits set and give a char above 255.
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
    // Prints the four characters instead of the int value.
    return fourCcToString(type);
  }

  /**
   * Stores the code as given; any int is accepted, including ones whose bytes are not printable.
   */
  public Mp4BoxType(int type) {
    this.type = type;
  }

  /**
   * Returns the first character's byte: for TYPE_FTYP this is 'f', 0x66.
   */
  public static int getTopByte(int type) {
    return (type >> 24) & 0xFF;
  }

  /**
   * Drops the first character and keeps the low three bytes, so for TYPE_FTYP only the packed
   * "typ" remains.
   */
  public static int getLow24Bits(int type) {
    return type & 0xFFFFFF;
  }
}
