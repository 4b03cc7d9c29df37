/*
 * Peeks at box headers to decide whether the input looks like the requested kind of MP4,
 * fragmented or not. It searches a limited window of bytes and walks the top-level boxes. It steps
 * into one box type, stops at either of two types that mark the input as fragmented, checks the
 * brand list of one box type, and skips everything else.
 */
package unnamed;

final class Mp4Sniffer {

  private static final int[] BRANDS =
      new int[] {
          1769172845,
          1769172786,
          1769172787,
          1769172788,
          1769172789,
          1769172790,
          1769172793,
          1635148593,
          1752589105,
          1751479857,
          1635135537,
          1836069937,
          1836069938,
          862401121,
          862401122,
          862417462,
          862417718,
          862414134,
          862414646,
          1295275552,
          1295270176,
          1714714144,
          1801741417,
          1295275600,
          1903435808,
          1297305174,
          1684175153,
          1769172332,
          1885955686
      };

  private static boolean isSupportedBrand(int index, boolean flag) {
    // Any value whose upper 24 bits match is accepted. The flag enables one more accepted value.
    if ((index >>> 8) == 3368816) {
      return true;
    }
    if (index == 1751476579 && flag) {
      return true;
    }
    for (int brand : BRANDS) {
      if (brand == index) {
        return true;
      }
    }
    return false;
  }

  public static boolean sniffFragmented(ExtractorInput input) {
    return sniffInternal(input, true, false);
  }


  private static boolean sniffInternal(ExtractorInput input, boolean fragmented, boolean flag) {
    long length = input.getLength();
    long limit = length;
    // The search window is the input length when that is known and no more than 4096, and 4096
    // otherwise. Example: a length of 2000 gives 2000, and an unknown length gives 4096.
    int bytesToSearch = (int) (limit != -1L && length <= 4096L ? length : 4096L);
    int bytesSearched = 0;
    boolean foundBrand = false;
    boolean isFragmented = false;
    DataBuffer tmp = new DataBuffer(64);
    while (bytesSearched < bytesToSearch) {
      tmp.resetBuffer(8);
      if (!input.readFullyOptional(tmp.getBuffer(), 0, 8, true)) {
        break;
      }
      long boxSize = tmp.readUnsignedInt();
      int boxType = tmp.readInt();
      int headerOffset;
      if (boxSize == 1L) {
        // 64-bit box size follows the type
        headerOffset = 16;
        input.readFromBuffer(tmp.getBuffer(), 8, 8);
        tmp.setLimit(16);
        boxSize = tmp.readLong();
      } else {
        // The size is computed only when the length is known. Otherwise it stays 0 and fails the
        // check below.
        if (boxSize == 0L) {
          // box extends to the end of the input
          long endPosition = input.getLength();
          if (endPosition != -1L) {
            boxSize = (endPosition - input.getPeekPosition()) + 8;
          }
        }
        headerOffset = 8;
      }
      long headerSize = headerOffset;
      // A box smaller than its own header cannot be valid.
      if (boxSize < headerSize) {
        return false;
      }
      bytesSearched += headerOffset;
      if (boxType == 1836019574) {
        // This box's children are searched, so the window grows by its size, capped at the input
        // length.
        bytesToSearch += (int) boxSize;
        if (limit != -1L && bytesToSearch > length) {
          bytesToSearch = (int) length;
        }
      } else if (boxType == 1836019558 || boxType == 1836475768) {
        isFragmented = true;
        break;
      } else {
        // Stops once a box reaches the end of the search window, instead of skipping past it.
        if ((bytesSearched + boxSize) - headerSize >= bytesToSearch) {
          break;
        }

        int itemPayloadSize = ((int) (boxSize - headerSize));
        bytesSearched += itemPayloadSize;
        if (boxType == 1718909296) {
          // Each 4-byte value counts as a brand except the one at position 1, which is skipped. A
          // payload under 8 bytes, or one with no accepted brand, rejects the input.
          if (itemPayloadSize >= 8) {
            tmp.resetBuffer(itemPayloadSize);
            input.readFromBuffer(tmp.getBuffer(), 0, itemPayloadSize);
            int brandCount = itemPayloadSize / 4;
            for (int brandIndex = 0; brandIndex < brandCount; brandIndex++) {
              if (brandIndex != 1) {
                if (isSupportedBrand(tmp.readInt(), flag)) {
                  foundBrand = true;
                  break;
                }
              } else {
                tmp.skip(4);
              }
            }
            if (!foundBrand) {
              return false;
            }
          } else {
            return false;
          }
        } else if (itemPayloadSize != 0) {
          input.advancePeekPosition(itemPayloadSize);
        }
      }
    }
    // A brand alone is not enough; whether the input is fragmented must also match what the caller
    // asked for.
    return foundBrand && fragmented == isFragmented;
  }

  public static boolean sniffUnfragmented(ExtractorInput input, boolean flag) {
    return sniffInternal(input, false, flag);
  }
}
