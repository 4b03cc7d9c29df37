/*
 * Converts between ARGB colors and a color appearance form made of hue, chroma, lightness J and
 * values derived from them, under ViewingConditions. fromIntInViewingConditions goes forward from
 * ARGB through linear RGB and XYZ, and toInt runs the inverse back to ARGB. fromJch builds an
 * instance directly from J, chroma and hue. solveToInt looks for an ARGB color with a requested
 * hue, chroma and CIE L* by binary searching chroma around findCamColor, which in turn binary
 * searches J and checks each result with distance.
 */
package unnamed;

class CamColor {
   private final float hue;
   private final float chroma;
   private final float lightness;
   private final float colorfulness;
   private final float saturation;
   private final float brightness;
   private final float lightnessPrime;
   private final float a;
   private final float b;

   /**
    * Both factories pass the values they compute as q, m and s in the fourth, fifth and sixth
    * positions, so they are stored in colorfulness, saturation and brightness in that order.
    */
   CamColor(
           float hue, float chroma, float lightness, float colorfulness, float saturation, float brightness,
           float lightnessPrime, float a, float b) {
      this.hue = hue;
      this.chroma = chroma;
      this.lightness = lightness;
      this.colorfulness = colorfulness;
      this.saturation = saturation;
      this.brightness = brightness;
      this.lightnessPrime = lightnessPrime;
      this.a = a;
      this.b = b;
   }

   // Binary search over lightness for a color of the given hue and chroma whose L* is close to lstar.
   private static CamColor findCamColor(float hue, float chroma, float lstar) {
      float bestLstarDelta = 1000.0F;
      CamColor best = null;
      float bestDistance = 1000.0F;
      float high = 100.0F;
      float low = 0.0F;
      // J starts between 0 and 100, and the interval halves on each pass until it is at most 0.01
      // wide, which takes 14 passes (100 / 2^14 ≈ 0.006).
      while (Math.abs(low - high) > 0.01F) {
         float mid = (high - low) / 2.0F + low;
         int argb = fromJch(mid, chroma, hue).toIntDefault();
         float candidateLstar = lstarFromY(CamUtils.yFromInt(argb));
         float lstarDelta = Math.abs(lstar - candidateLstar);
         // A candidate must land within 0.2 of the target L*. Its ARGB, read back into appearance
         // terms, must also lie within distance 1 of the color with the same J and chroma at the
         // requested hue, which limits hue drift. A later accepted candidate replaces an earlier
         // one.
         if (lstarDelta < 0.2F) {
            CamColor candidate = fromInt(argb);
            float distance = candidate.distance(fromJch(candidate.getLightness(), candidate.getChroma(), hue));
            if (distance <= 1.0F) {
               best = candidate;
               bestLstarDelta = lstarDelta;
               bestDistance = distance;
            }
         }

         if (bestLstarDelta == 0.0F && bestDistance == 0.0F) {
            break;
         }

         if (candidateLstar < lstar) {
            low = mid;
            continue;
         }
         high = mid;
      }

      return best;
   }

   // Converts luminance Y on a 0 to 100 scale to CIE L*.
   private static float lstarFromY(float y) {
      float yNormalized = y / 100.0F;
      // Below 216/24389 of full luminance the linear segment applies, with slope 24389/27; above
      // it the cube-root form applies. The two meet at L* = 8. For example, Y = 18.42 gives
      // cbrt(0.1842) ≈ 0.569, so L* ≈ 50.
      if (yNormalized <= 216.0F / 24389.0F) {
         return yNormalized * (24389.0F / 27.0F);
      }
      return 116.0F * (float) Math.cbrt(yNormalized) - 16.0F;
   }

   static CamColor fromInt(int argb) {
      return fromIntInViewingConditions(argb, ViewingConditions.DEFAULT);
   }

   static CamColor fromIntInViewingConditions(int argb, ViewingConditions conditions) {
      float[] linearRgb = CamUtils.linearizedRgb(argb);
      float[][] matrix = CamUtils.LINEAR_RGB_TO_XYZ;
      float red = linearRgb[0];
      float green = linearRgb[1];
      float blue = linearRgb[2];
      float[] row0 = matrix[0];
      float x = row0[0] * red + row0[1] * green + row0[2] * blue;
      float[] row1 = matrix[1];
      float y = row1[0] * red + row1[1] * green + row1[2] * blue;
      float[] row2 = matrix[2];
      float z = red * row2[0] + green * row2[1] + blue * row2[2];
      float rD = conditions.getRgbD()[0] * x;
      float gD = conditions.getRgbD()[1] * y;
      float bD = conditions.getRgbD()[2] * z;
      // Each channel is compressed as 400·f/(f + 27.13), where f = (Fl·|v|/100)^0.42. The sign of
      // v is restored afterwards, so Math.pow never gets a negative base.
      float rAF = (float) Math.pow(conditions.getFl() * Math.abs(rD) / 100.0, 0.42);
      float gAF = (float) Math.pow(conditions.getFl() * Math.abs(gD) / 100.0, 0.42);
      float bAF = (float) Math.pow(conditions.getFl() * Math.abs(bD) / 100.0, 0.42);
      float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
      float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
      float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
      double blueAdapted = bA;
      float redGreen = (float) (rA * 11.0 + gA * -12.0 + blueAdapted) / 11.0F;
      float yellowBlue = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
      float greenScaled = gA * 20.0F;
      float u = (rA * 20.0F + greenScaled + 21.0F * bA) / 20.0F;
      float p2 = (rA * 40.0F + greenScaled + bA) / 20.0F;
      // atan2 gives degrees in [-180, 180]; negative results are lifted by 360, so -90 becomes 270
      // and the hue stays in [0, 360).
      float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
      if (hue < 0.0F) {
         hue += 360.0F;
      } else if (hue >= 360.0F) {
         hue -= 360.0F;
      }
      float hueRadians = 3.1415927F * hue / 180.0F;
      float j = (float) Math.pow(p2 * conditions.getNbb() / conditions.getAw(), conditions.getC() * conditions.getZ()) * 100.0F;
      float qBase = 4.0F / conditions.getC() * (float) Math.sqrt(j / 100.0F) * (conditions.getAw() + 4.0F);
      float q = conditions.getFlRoot() * qBase;
      float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
              * 0.25F * 3846.1538F * conditions.getNc() * conditions.getNcb()
              * (float) Math.sqrt(redGreen * redGreen + yellowBlue * yellowBlue)
              / (u + 0.305F);
      float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.getN()), 0.73) * (float) Math.pow(t, 0.9);
      float c = alpha * (float) Math.sqrt(j / 100.0);
      float m = c * conditions.getFlRoot();
      float s = (float) Math.sqrt(alpha * conditions.getC() / (conditions.getAw() + 4.0F)) * 50.0F;
      // 43.85965 is 1/0.0228, so M* = ln(1 + 0.0228·M)/0.0228, which is close to M when M is
      // small. a* and b* place M* on the hue angle.
      float mstar = (float) Math.log(0.0228F * m + 1.0F) * 43.85965F;
      float astar = mstar * (float) Math.cos(hueRadians);
      float bstar = mstar * (float) Math.sin(hueRadians);
      // The seventh argument is J' = 1.7J/(1 + 0.007J): J = 100 gives 100, and J = 50 gives about
      // 63.
      return new CamColor(hue, c, j, q, m, s, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
   }

   /**
    * Builds the instance from J, chroma and hue without an ARGB round trip. Since the forward path
    * sets C = α·sqrt(J/100), s here uses C/sqrt(J/100) in place of α.
    */
   private static CamColor fromJchInViewingConditions(float j, float c, float h, ViewingConditions conditions) {
      float qFactor = 4.0F / conditions.getC();
      double jRatio = j / 100.0;
      float q = qFactor * (float) Math.sqrt(jRatio) * (conditions.getAw() + 4.0F) * conditions.getFlRoot();
      float m = c * conditions.getFlRoot();
      float s = (float) Math.sqrt(c / (float) Math.sqrt(jRatio) * conditions.getC() / (conditions.getAw() + 4.0F)) * 50.0F;
      float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
      double hueRadians = 3.1415927F * h / 180.0F;
      float astar = mstar * (float) Math.cos(hueRadians);
      float bstar = mstar * (float) Math.sin(hueRadians);
      return new CamColor(h, c, j, q, m, s, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
   }

   private static CamColor fromJch(float j, float c, float h) {
      return fromJchInViewingConditions(j, c, h, ViewingConditions.DEFAULT);
   }

   /**
    * If chroma is below 1, or L* rounds to 0 or below or to 100 or above, the search is skipped
    * and CamUtils.lstarToInt(lstar) is returned.
    */
   static int solveToInt(float hue, float chroma, float lstar, ViewingConditions conditions) {
      if (!(chroma < 1.0) && !(Math.round(lstar) <= 0.0) && !(Math.round(lstar) >= 100.0)) {
         float clampedHue = hue < 0.0F ? 0.0F : Math.min(360.0F, hue);
         float currentChroma = chroma;
         CamColor best = null;
         float low = 0.0F;
         boolean isFirstLoop = true;
         // The full chroma is tried first and returned if it works. Otherwise chroma becomes the
         // upper bound and low the lower bound, and each pass tests the midpoint: success raises
         // low and keeps the candidate, failure lowers chroma. Starting from 50, the gap shrinks
         // 25, 12.5 and so on down to 0.39, which takes seven more tries. If none succeeds, the
         // L*-only result is returned.
         while (Math.abs(low - chroma) >= 0.4F) {
            CamColor candidate = findCamColor(clampedHue, currentChroma, lstar);
            if (isFirstLoop) {
               if (candidate != null) {
                  return candidate.toInt(conditions);
               }
               isFirstLoop = false;
            } else if (candidate == null) {
               chroma = currentChroma;
            } else {
               low = currentChroma;
               best = candidate;
            }
            currentChroma = (chroma - low) / 2.0F + low;
         }
         if (best == null) {
            return CamUtils.lstarToInt(lstar);
         }
         return best.toInt(conditions);
      }
      return CamUtils.lstarToInt(lstar);
   }

   static int solveToIntDefault(float hue, float chroma, float lstar) {
      return solveToInt(hue, chroma, lstar, ViewingConditions.DEFAULT);
   }

   float getChroma() {
      return this.chroma;
   }

   /**
    * Takes the Euclidean difference in J', a* and b*, raises it to the power 0.63 and scales it by
    * 1.41. Identical colors give 0, and the findCamColor limit of 1 allows a Euclidean difference
    * of about 0.58.
    */
   float distance(CamColor other) {
      float deltaLightness = this.getLightnessPrime() - other.getLightnessPrime();
      float deltaA = this.getA() - other.getA();
      float deltaB = this.getB() - other.getB();
      return (float) (Math.pow(Math.sqrt(deltaLightness * deltaLightness + deltaA * deltaA + deltaB * deltaB), 0.63) * 1.41);
   }

   float getA() {
      return this.a;
   }

   float getB() {
      return this.b;
   }

   float getHue() {
      return this.hue;
   }

   float getLightness() {
      return this.lightness;
   }

   float getLightnessPrime() {
      return this.lightnessPrime;
   }

   /**
    * Inverts the forward path. The exponent 1/0.9 undoes α^0.9, with t set to 0 when chroma or J
    * is 0 so that sqrt(0) is never a divisor. J is turned back into the achromatic response,
    * opponent components are solved from t and hue, and the exponent 1/0.42 and rgbD undo the
    * compression and scaling before XYZ_TO_LINEAR_RGB and ColorUtils.xyzToInt finish.
    */
   int toInt(ViewingConditions conditions) {
      float t = (float) Math.pow((this.getChroma() != 0.0 && this.getLightness() != 0.0
              ? this.getChroma() / (float) Math.sqrt(this.getLightness() / 100.0)
              : 0.0F) / Math.pow(1.64 - Math.pow(0.29, conditions.getN()), 0.73), 1.1111111111111112);
      double hueRadians = this.getHue() * 3.1415927F / 180.0F;
      float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
      float ac = conditions.getAw() * (float) Math.pow(this.getLightness() / 100.0, 1.0 / conditions.getC() / conditions.getZ());
      float p1 = eHue * 3846.1538F * conditions.getNc() * conditions.getNcb();
      float p2 = ac / conditions.getNbb();
      float hSin = (float) Math.sin(hueRadians);
      float hCos = (float) Math.cos(hueRadians);
      float gamma = (0.305F + p2) * 23.0F * t / (p1 * 23.0F + 11.0F * t * hCos + t * 108.0F * hSin);
      float aComponent = hCos * gamma;
      float bComponent = gamma * hSin;
      float p2Scaled = p2 * 460.0F;
      float rA = (451.0F * aComponent + p2Scaled + 288.0F * bComponent) / 1403.0F;
      float gA = (p2Scaled - 891.0F * aComponent - 261.0F * bComponent) / 1403.0F;
      float bA = (p2Scaled - aComponent * 220.0F - bComponent * 6300.0F) / 1403.0F;
      // Math.max with 0 keeps the base non-negative, because Math.pow of a negative base with this
      // fractional exponent returns NaN.
      float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
      float rC = Math.signum(rA) * (100.0F / conditions.getFl()) * (float) Math.pow(rCBase, 2.380952380952381);
      float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
      float gC = Math.signum(gA) * (100.0F / conditions.getFl()) * (float) Math.pow(gCBase, 2.380952380952381);
      float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
      float bC = Math.signum(bA) * (100.0F / conditions.getFl()) * (float) Math.pow(bCBase, 2.380952380952381);
      float rF = rC / conditions.getRgbD()[0];
      float gF = gC / conditions.getRgbD()[1];
      float bF = bC / conditions.getRgbD()[2];
      float[][] matrix = CamUtils.XYZ_TO_LINEAR_RGB;
      float[] row0 = matrix[0];
      float x = row0[0] * rF + row0[1] * gF + row0[2] * bF;
      float[] row1 = matrix[1];
      float y = row1[0] * rF + row1[1] * gF + row1[2] * bF;
      float[] row2 = matrix[2];
      return ColorUtils.xyzToInt(x, y, rF * row2[0] + gF * row2[1] + bF * row2[2]);
   }

   int toIntDefault() {
      return this.toInt(ViewingConditions.DEFAULT);
   }
}
