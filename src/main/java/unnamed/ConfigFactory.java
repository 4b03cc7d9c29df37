/*
 * Static helpers that build AdSize2 values and read their flags back. createFixed marks the size
 * as auto-height and stores the height through setOrientation, which getHeight reads back.
 * createFlexible marks it adaptive with a maximum height, which isCompact and getMaxHeight report.
 */
package unnamed;

public final class ConfigFactory {
    
    public static AdSize2 create(final int width, final int height, final String name) {
        return new AdSize2(width, height, name);
    }
    
    /**
     * The height goes both to the constructor and to setOrientation. For example, createFixed(320,
     * 50) yields getHeight 50 and isAuto true.
     */
    public static AdSize2 createFixed(final int width, final int height) {
        final AdSize2 config = new AdSize2(width, height);
        config.setAutoHeight(true);
        config.setOrientation(height);
        return config;
    }
    
    public static AdSize2 createFlexible(final int width, final int maxHeight) {
        final AdSize2 config = new AdSize2(width, maxHeight);
        config.setAdaptive(true);
        config.setMaxHeight(maxHeight);
        return config;
    }
    
    public static boolean isCompact(final AdSize2 adSize2) {
        return adSize2.isAdaptive();
    }
    
    public static boolean isFull(final AdSize2 adSize2) {
        return adSize2.isFullWidth();
    }
    
    public static int getMaxHeight(final AdSize2 adSize2) {
        return adSize2.getMaxHeight();
    }
    
    public static boolean isAuto(final AdSize2 adSize2) {
        return adSize2.isAutoHeight();
    }
    
    public static int getHeight(final AdSize2 adSize2) {
        return adSize2.getOrientation();
    }
}
