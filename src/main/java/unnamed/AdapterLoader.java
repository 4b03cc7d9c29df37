/*
 * Loads mediation adapters by class name through reflection and wraps each one in the matching
 * wrapper type. loadMediationAdapter tries the parameterized, custom-event and legacy kinds in
 * that order, and on any failure it falls back to building four known adapter classes directly.
 * The two boolean probes report a class's kind and return false when the class cannot be loaded.
 * setAdditionalParameters must run before a parameterized adapter is loaded.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.util.Map;

public final class AdapterLoader extends AdapterLoaderBase {
   private static final ReflectionHelper reflectionHelper = new ReflectionHelper();
   /**
    * Keyed by each adapter's additional-parameter type. A missing key yields null parameters,
    * while an unset map makes the lookup throw, and the catch turns that into the fallback path.
    */
   private Map<Class<Object>, Object> additionalParameters;

   @Override
   public final RtbAdapterWrapper loadRtbAdapter(String className) throws RemoteException {
      // Passing false to Class.forName loads the class without running its static initializers.
      // Every failure, including a failed cast, is rethrown as a bare RemoteException without its
      // cause.
      try {
         RtbAdapterImpl wrapper = new RtbAdapterImpl(
            (RtbAdapter)Class.forName(className, false, ReflectionHelper.class.getClassLoader())
               .getDeclaredConstructor()
               .newInstance()
         );
         return wrapper;
      } catch (Throwable e) {
         RemoteException error = new RemoteException();
         throw error;
      }
   }

   @Override
   public final MediationAdapterWrapper2 loadMediationAdapter(String className) throws RemoteException {
      try {
         Class<ParameterizedAdapter> parameterizedType = ParameterizedAdapter.class;
         Class adapterClass = Class.forName(className, false, AdapterLoader.class.getClassLoader());
         MediationAdapterWrapperStub wrapper;
         // The checks run in order, so a class that is both parameterized and a custom event
         // adapter is treated as parameterized.
         if (parameterizedType.isAssignableFrom(adapterClass)) {
            ParameterizedAdapter adapter = (ParameterizedAdapter)adapterClass.getDeclaredConstructor().newInstance();
            AdditionalParameters parameters = (AdditionalParameters)this.additionalParameters
               .get(adapter.getAdditionalParametersType());
            wrapper = new MediationAdapterWrapper3<>(adapter, parameters);
         } else if (CustomEventAdapterInterface.class.isAssignableFrom(adapterClass)) {
            CustomEventAdapterInterface adapter = (CustomEventAdapterInterface)adapterClass.getDeclaredConstructor().newInstance();
            wrapper = new MediationAdapterWrapper(adapter);
         } else {
            if (!LegacyAdapter.class.isAssignableFrom(adapterClass)) {
               // 64 is the exact length of the fixed text: 41 for the prefix plus 23 for the
               // suffix. String.valueOf makes a null name count as four characters.
               int capacity = String.valueOf(className).length() + 64;
               Logger2.logError(
                  new StringBuilder(capacity)
                     .append("Could not instantiate mediation adapter: ")
                     .append(className)
                     .append(" (not a valid adapter).")
                     .toString()
               );
               // Caught below, so the built-in adapters are still tried
               throw new RemoteException();
            }

            LegacyAdapter adapter = (LegacyAdapter)adapterClass.getDeclaredConstructor().newInstance();
            wrapper = new MediationAdapterWrapper(adapter);
         }

         return wrapper;
      } catch (Throwable e) {
         // Reached on any reflection failure, including the invalid-adapter case above. Only these
         // four exact names are rebuilt with direct constructors, and any other name falls through
         // to the RemoteException below.
         try {
            Logger2.logInfo("Reflection failed, retrying using direct instantiation");
            if ("com.google.ads.mediation.admob.AdMobAdapter".equals(className)) {
               return new MediationAdapterWrapper(new AdMobAdapter());
            }

            if ("com.google.ads.mediation.AdUrlAdapter".equals(className)) {
               return new MediationAdapterWrapper(new AdUrlAdapter());
            }

            if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(className)) {
               return new MediationAdapterWrapper(new CustomEventAdapter());
            }

            if ("com.google.ads.mediation.customevent.CustomEventAdapter".equals(className)) {
               com.google.ads.mediation.customevent.CustomEventAdapter adapter = new com.google.ads.mediation.customevent.CustomEventAdapter();
               // Unlike the other three, this adapter needs parameters from the map, so an unset
               // map throws here and ends in the logged error.
               CustomEventParameters parameters = (CustomEventParameters)this.additionalParameters
                  .get(adapter.getAdditionalParametersType());
               return new MediationAdapterWrapper3<>(adapter, parameters);
            }
         } catch (Throwable fallbackError) {
            // 43 is the prefix's 41 characters plus the two characters of ". ".
            int length = String.valueOf(className).length();
            Logger2.logErrorWithCause(
               new StringBuilder(length + 43)
                  .append("Could not instantiate mediation adapter: ")
                  .append(className)
                  .append(". ")
                  .toString(),
               fallbackError
            );
         }

         throw new RemoteException();
      }
   }

   @Override
   public final boolean isCustomEventClass(String className) {
      try {
         // Returns false after logging when the class cannot be loaded, so a missing class counts
         // as not a custom event.
         return CustomEventInterface.class.isAssignableFrom(Class.forName(className, false, AdapterLoader.class.getClassLoader()));
      } catch (Throwable e) {
         int length = String.valueOf(className).length();
         // 88 covers both fixed pieces exactly: 50 plus 38 characters.
         Logger2.logError(
            new StringBuilder(length + 88)
               .append("Could not load custom event implementation class: ")
               .append(className)
               .append(", trying Adapter implementation class.")
               .toString()
         );
         return false;
      }
   }

   @Override
   public final boolean isLegacyAdapterClass(String className) {
      try {
         return LegacyAdapter.class.isAssignableFrom(Class.forName(className, false, AdapterLoader.class.getClassLoader()));
      } catch (Throwable e) {
         int length = String.valueOf(className).length();
         // 104 is the 61-character prefix plus the 43-character suffix.
         Logger2.logError(
            new StringBuilder(length + 104)
               .append("Could not load custom event implementation class as Adapter: ")
               .append(className)
               .append(", assuming old custom event implementation.")
               .toString()
         );
         return false;
      }
   }

   public final void setAdditionalParameters(Map<Class<Object>, Object> parameters) {
      // Replaces any earlier map and is read on each later load.
      this.additionalParameters = parameters;
   }
}
