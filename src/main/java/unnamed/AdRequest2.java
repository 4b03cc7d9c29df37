/*
 * Builds ad requests: AdRequestBuilder collects settings in an AdRequestBuilderInternal, and
 * build() hands that internal builder to a new AdRequestConfig, which the resulting AdRequest2
 * keeps as impl. Every setter forwards to the internal builder and returns the same builder, so
 * calls chain. The internal builder is only read when build() runs, so all setters must be called
 * before it.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;

public class AdRequest2 {
    /**
     * Configuration captured at build time; getImpl returns this same instance rather than a copy.
     */
    protected final AdRequestConfig impl;

    protected AdRequest2(@RecentlyNonNull AdRequestBuilder builder) {
        // This constructor always passes null as the second AdRequestConfig argument.
        this.impl = new AdRequestConfig(builder.builderImpl, null);
    }

    public AdRequestConfig getImpl() {
        return this.impl;
    }

    public static class AdRequestBuilder {
        protected final AdRequestBuilderInternal builderImpl = new AdRequestBuilderInternal();

        public AdRequestBuilder() {
            // Each builder starts with the emulator registered as a test device.
            this.builderImpl.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        /**
         * The deprecated setters are final, so a subclass can override only the non-deprecated
         * ones.
         */
        @Deprecated
        @RecentlyNonNull
        public final AdRequestBuilder setForceNpa(boolean forceNpa) {
            this.builderImpl.setForceNpa(forceNpa);
            return this;
        }

        @RecentlyNonNull
        public AdRequestBuilder addTestDevice(@RecentlyNonNull String testDevice) {
            this.builderImpl.addTestDevice(testDevice);
            return this;
        }

        @RecentlyNonNull
        public AdRequestBuilder addNetworkExtras(@RecentlyNonNull Class<Object> networkAdapterClass, @RecentlyNonNull Bundle networkExtras) {
            this.builderImpl.addNetworkExtras(networkAdapterClass, networkExtras);
            // The emulator id is registered a second time, through addEmulatorTestDevice, only
            // when the extras belong to AdMobAdapter and their "_emulatorLiveAds" flag is true.
            // Bundle.getBoolean returns false when that key is absent, so extras without the flag
            // add nothing extra.
            if (networkAdapterClass.equals(AdMobAdapter.class) && networkExtras.getBoolean("_emulatorLiveAds")) {
                this.builderImpl.addEmulatorTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            return this;
        }

        @RecentlyNonNull
        public AdRequest2 build() {
            return new AdRequest2(this);
        }

        @RecentlyNonNull
        public AdRequestBuilder setLocation(@RecentlyNonNull Location location) {
            this.builderImpl.setLocation(location);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final AdRequestBuilder setBirthday(@RecentlyNonNull Date birthday) {
            this.builderImpl.setBirthday(birthday);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final AdRequestBuilder setContentUrl(@RecentlyNonNull String contentUrl) {
            this.builderImpl.setContentUrl(contentUrl);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final AdRequestBuilder setGender(int gender) {
            this.builderImpl.setGender(gender);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final AdRequestBuilder setDesignedForFamilies(boolean designedForFamilies) {
            this.builderImpl.setDesignedForFamilies(designedForFamilies);
            return this;
        }
    }
}
