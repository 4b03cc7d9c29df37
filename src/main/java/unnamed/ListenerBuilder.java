/*
 * Collects listeners, each with the executor it should run on, for building an AppModule. Each add
 * method wraps its argument and executor in a new Factory, puts it in the set for that kind, and
 * returns this builder so calls can be chained. setOptions stores a single Options value. build
 * hands the builder object itself to a new AppModule.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Collects listeners, each paired with the executor it runs on, and builds an {@link AppModule}
 * from them.
 */
public final class ListenerBuilder {
	
	/**
	 * Stays null unless setOptions is called; a later call replaces the earlier value.
	 */
	Options options;
	
    /**
     * One HashSet per kind. Whether adding the same listener and executor twice keeps one entry or
     * two depends on how Factory defines equals and hashCode. The sets are package-private and
     * final, so code in the same package reads them directly.
     */
    final Set<Factory<ValueSink>> valueSinks = new HashSet<Factory<ValueSink>>();
    final Set<Factory<AdRequestListener>> adRequestListeners = new HashSet<Factory<AdRequestListener>>();
    final Set<Factory<AdClickListener>> adClickListeners = new HashSet<Factory<AdClickListener>>();
    final Set<Factory<Reporter>> reporters = new HashSet<Factory<Reporter>>();
    final Set<Factory<LifecycleListener4>> lifecycleListeners = new HashSet<Factory<LifecycleListener4>>();
    final Set<Factory<AdImpressionListener>> adImpressionListeners = new HashSet<Factory<AdImpressionListener>>();
    final Set<Factory<Refreshable2>> refreshables = new HashSet<Factory<Refreshable2>>();
    final Set<Factory<AdEventListener2>> adEventListeners = new HashSet<Factory<AdEventListener2>>();
    final Set<Factory<AdLoadFailureListener>> adLoadFailureListeners = new HashSet<Factory<AdLoadFailureListener>>();
    final Set<Factory<DeprecatedStub>> deprecatedStubs = new HashSet<Factory<DeprecatedStub>>();
    final Set<Factory<AppEventListener>> appEventListeners = new HashSet<Factory<AppEventListener>>();
    final Set<Factory<Compat>> compats = new HashSet<Factory<Compat>>();
    final Set<Factory<ResultCallback5>> resultCallbacks = new HashSet<Factory<ResultCallback5>>();
    final Set<Factory<BottomSheet>> bottomSheetListeners = new HashSet<Factory<BottomSheet>>();
    
	/**
	 * Both branches of the conditional return this, so the result of add is ignored and the
	 * builder comes back whether or not the set changed.
	 */
	public final ListenerBuilder addAdRequestListener(final AdRequestListener listener, final Executor executor) {
		return adRequestListeners.add(new Factory(listener, executor)) ? this : this;
	}
	
	
	/**
	 * Passes this builder and null to the AppModule constructor. Nothing here copies or clears the
	 * sets, so the same builder can be built again.
	 */
	public final AppModule build() {
		return new AppModule(this, null);
	}
	
	public final ListenerBuilder addLifecycleListener(final LifecycleListener4 listener, final Executor executor) {
		
		return lifecycleListeners.add(new Factory(listener, executor)) ? this : this;
	}
	

	public final ListenerBuilder addAdClickListener(final AdClickListener listener, final Executor executor) {
		return adClickListeners.add(new Factory(listener, executor)) ? this : this;
	}
	  
	public final ListenerBuilder addAdLoadFailureListener(final AdLoadFailureListener listener, final Executor executor) {
		return adLoadFailureListeners.add(new Factory(listener, executor)) ? this : this;
	}
	  
	  
	  
	public  final ListenerBuilder addAdEventListener(final AdEventListener2 listener, final Executor executor) {
		return adEventListeners.add(new Factory(listener, executor)) ? this : this;
	}
	  
	/**
	 * Compat values are stored the same way as the listeners, paired with the executor given here.
	 */
	public final ListenerBuilder addCompat(final Compat compat, final Executor executor) {
		return compats.add(new Factory(compat, executor)) ? this : this;
	}
	  

	  
	public final ListenerBuilder addAppEventListener(final AppEventListener listener, final Executor executor) {
		return appEventListeners.add(new Factory(listener, executor)) ? this : this;
	}
	  
	  
	  
	  public final ListenerBuilder addAdImpressionListener(final AdImpressionListener listener, final Executor executor) {
			return adImpressionListeners.add(new Factory(listener, executor)) ? this : this;
	  }
	  
	  
	  
	  
	  public final ListenerBuilder addReporter(final Reporter reporter, final Executor executor) {
			return reporters.add(new Factory(reporter, executor)) ? this : this;
	  }
	  
	  
	  
	  
	  public final ListenerBuilder addRefreshable(final Refreshable2 refreshable, final Executor executor) {
			return refreshables.add(new Factory(refreshable, executor)) ? this : this;
	  }
	  
	  
	public  final ListenerBuilder addResultCallback(final ResultCallback5 callback, final Executor executor) {
		  return resultCallbacks.add(new Factory(callback, executor)) ? this : this;
	}
	  
	/**
	 * There is no null check here or in the other add methods: a null listener or executor goes to
	 * the Factory constructor as given.
	 */
	public final ListenerBuilder addBottomSheetListener(final BottomSheet bs, final Executor executor) {
		return bottomSheetListeners.add(new Factory(bs, executor)) ? this : this;
	}
	
	
	  /**
	   * Set the options
	   *
	   * @param options
	   * @return Builder.
	   */
	public final ListenerBuilder setOptions(Options options) {
	    // Unlike the add methods, this replaces one value instead of adding to a set.
	    this.options = options;
	    return this;
	}
	
	  
	
};
