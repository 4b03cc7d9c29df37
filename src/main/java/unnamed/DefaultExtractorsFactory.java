/*
 * Builds the list of media extractors to try against a stream, in priority order. createExtractors
 * puts the type guessed from the response headers first, then the type guessed from the URI if it
 * differs, then every other type in EXTRACTOR_ORDER. addExtractor maps each integer type to
 * extractors configured from this instance's flag fields. FLAC and MIDI extractors may come from
 * optional extension classes found by reflection, through two static loaders shared by all
 * instances.
 */
package unnamed;

import android.net.Uri;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** {@link UriHandlers} that creates the built-in {@link MediaExtractor} implementations. */
@SuppressWarnings("rawtypes")
public final class DefaultExtractorsFactory implements UriHandlers {

  /**
   * Order for {@link #createExtractors()} to inspect the built-in extractors when the media type
   * isn't known yet.
   */
  private static final int[] EXTRACTOR_ORDER =
      new int[] {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};

  /**
   * The extension's FLAC extractor takes an int flags argument. Case 4 falls back to the built-in
   * FlacExtractor when this loader yields null.
   */
  private static final ExtensionLoader FLAC_EXTENSION_LOADER =
      new ExtensionLoader(() -> createFlacConstructor());

  private static final ExtensionLoader MIDI_EXTENSION_LOADER =
      new ExtensionLoader(() -> createMidiConstructor());

  /**
   * Returns null when the library class exists but isAvailable does not return TRUE. A missing
   * class reaches the loader as a ClassNotFoundException.
   */
  private static Constructor<? extends MediaExtractor> createFlacConstructor()
      throws ReflectiveOperationException {
    Class<?> clazz = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
    Method isAvailableMethod = clazz.getMethod("isAvailable");
    boolean isFlacLibraryAvailable =
        Boolean.TRUE.equals(isAvailableMethod.invoke(/* receiver= */ null));
    if (!isFlacLibraryAvailable) {
      return null;
    }
    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
        .asSubclass(MediaExtractor.class)
        .getConstructor(Integer.TYPE);
  }

  /**
   * Asks for a no-argument constructor, which matches the empty create call in case 15.
   */
  private static Constructor<? extends MediaExtractor> createMidiConstructor()
      throws ClassNotFoundException, NoSuchMethodException {
    return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
        .asSubclass(MediaExtractor.class)
        .getConstructor();
  }

  /**
   * getConstructor synchronizes on the AtomicBoolean, so concurrent lookups run one at a time.
   */
  private static final class ExtensionLoader {

    private final ConstructorSupplier constructorSupplier;
    private final AtomicBoolean extensionLoadAttempted;

    private Constructor<? extends MediaExtractor> extractorConstructor;

    public ExtensionLoader(ConstructorSupplier constructorSupplier) {
      this.constructorSupplier = constructorSupplier;
      extensionLoadAttempted = new AtomicBoolean(false);
    }

    /**
     * Returns the extension's extractor constructor, or null if the extension is unavailable.
     *
     * <p>If the extension is present but invalid then a {@link RuntimeException} is thrown. If the
     * extension is absent then null is returned.
     */
    private Constructor<? extends MediaExtractor> getConstructor() {
      synchronized (extensionLoadAttempted) {
        // The flag is set only after a ClassNotFoundException. From then on the supplier is not
        // called again, and extractorConstructor, which stays null here, is returned.
        if (extensionLoadAttempted.get()) {
          return extractorConstructor;
        }
        try {
          // On success the result is returned without being recorded, so every later call asks the
          // supplier again.
          return constructorSupplier.get();
        } catch (ClassNotFoundException e) {
          // Expected if the application built without the extension.
          extensionLoadAttempted.set(true);
          return extractorConstructor;
        } catch (Exception e) {
          // Any other failure means the extension is present but unusable, and it is rethrown as
          // an unchecked exception.
          throw new RuntimeException("Error instantiating extension", e);
        }
      }
    }

    public MediaExtractor create(Object... constructorParams) {
      Constructor<? extends MediaExtractor> constructor = getConstructor();
      // A null constructor means the extension is absent or unavailable, so the caller gets null
      // instead of an exception.
      if (constructor == null) {
        return null;
      }
      try {
        return constructor.newInstance(constructorParams);
      } catch (Exception e) {
        throw new IllegalStateException("Unexpected error creating extractor", e);
      }
    }

    /** Supplies an extractor {@link Constructor} (possibly null). */
    private interface ConstructorSupplier {

      Constructor<? extends MediaExtractor> get() throws ReflectiveOperationException;
    }
  }

  private int tsMode = 1;
  private int adtsFlags;
  private int amrFlags;
  private int flacFlags;
  private int matroskaFlags;
  private int mp3Flags;
  private int fragmentedMp4Flags;
  private int mp4Flags;
  private int tsFlags;
  private boolean constantBitrateSeekingEnabled;
  private boolean constantBitrateSeekingAlwaysEnabled;
  private int tsTimestampSearchBytes = 112800;

  @Override
  public synchronized MediaExtractor[] createExtractors() {
    return createExtractors(Uri.EMPTY, new HashMap<>());
  }

  @Override
  public synchronized MediaExtractor[] createExtractors(
      Uri uri, Map<String, List<String>> responseHeaders) {
    // The capacity is only a hint. Type 8 adds two extractors and type 15 may add none.
    List<MediaExtractor> extractors = new ArrayList<>(EXTRACTOR_ORDER.length);
    // -1 means no guess. A guessed type is added first so it is tried before the fixed order.
    int headerType = ExtractorGuesser.guessFromHeaders(responseHeaders);
    if (headerType != -1) {
      addExtractor(headerType, extractors);
    }
    int uriType = ExtractorGuesser.guessFromUri(uri);
    // Skipping a URI guess equal to the header guess keeps one extractor from being added twice.
    if (uriType != -1 && uriType != headerType) {
      addExtractor(uriType, extractors);
    }
    // Example: a header guess of 7 and a URI guess of 11 give MP3, then TS, then the rest of the
    // order without 7 and 11.
    for (int extractorType : EXTRACTOR_ORDER) {
      if (extractorType != headerType && extractorType != uriType) {
        addExtractor(extractorType, extractors);
      }
    }
    return extractors.toArray(new MediaExtractor[extractors.size()]);
  }

  private void addExtractor(int type, List<MediaExtractor> extractors) {
    switch (type) {
      case 0:
        extractors.add(new Ac3Extractor());
        break;
      case 1:
        extractors.add(new Ac4Extractor());
        break;
      case 2:
        // Enabled adds bit 1 and always-enabled adds bit 2. For example, adtsFlags 0 with only
        // enabled set gives 1.
        extractors.add(new AdtsExtractor(
            adtsFlags
                | (constantBitrateSeekingEnabled ? 1 : 0)
                | (constantBitrateSeekingAlwaysEnabled ? 2 : 0)));
        break;
      case 3:
        extractors.add(new AmrExtractor(
            amrFlags
                | (constantBitrateSeekingEnabled ? 1 : 0)
                | (constantBitrateSeekingAlwaysEnabled ? 2 : 0)));
        break;
      case 4:
        // An available FLAC extension is preferred. Otherwise the built-in FlacExtractor gets the
        // same flags.
        MediaExtractor extractor = FLAC_EXTENSION_LOADER.create(flacFlags);
        if (extractor != null) {
          extractors.add(extractor);
        } else {
          extractors.add(new FlacExtractor(flacFlags));
        }
        break;
      case 5:
        extractors.add(new FlvExtractor());
        break;
      case 6:
        extractors.add(new MatroskaExtractor(matroskaFlags));
        break;
      case 7:
        extractors.add(new Mp3Extractor(
            mp3Flags
                | (constantBitrateSeekingEnabled ? 1 : 0)
                | (constantBitrateSeekingAlwaysEnabled ? 2 : 0)));
        break;
      case 8:
        // One type covers both MP4 forms, so the fragmented extractor is added and then the plain
        // one.
        extractors.add(new FragmentedMp4Extractor(fragmentedMp4Flags));
        extractors.add(new Mp4Extractor(mp4Flags));
        break;
      case 9:
        extractors.add(new OggExtractor());
        break;
      case 10:
        extractors.add(new PsExtractor());
        break;
      case 11:
        extractors.add(new TsExtractor(tsMode, tsFlags, tsTimestampSearchBytes));
        break;
      case 12:
        extractors.add(new WavExtractor());
        break;
      case 14:
        extractors.add(new JpegExtractor());
        break;
      case 15:
        // Without the MIDI extension this type adds no extractor.
        extractor = MIDI_EXTENSION_LOADER.create();
        if (extractor != null) {
          extractors.add(extractor);
        }
        break;
      case 16:
        extractors.add(new AviExtractor());
        break;
      // Any type without a case here, including a guessed one, adds nothing.
      default:
        break;
    }
  }
}
