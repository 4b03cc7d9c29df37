/*
 * Track selector for two renderer slots that returns an array of two FixedTrackSelections, each
 * possibly null. The first pass picks one track for the first type-2 renderer that finds a
 * supported track. The second pass does the same for type-1 renderers with a simpler score. Only
 * track 0 of each group is considered, and isSupported reads the low two bits of each support
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TrackSelectorImpl extends TrackSelectorBase {
    /**
     * Created holding a new ConfigOptions; createTrackSelections reads it once per call.
     */
    private final AtomicReference<ConfigOptions> stateRef;

    public TrackSelectorImpl(TrackSelectorConfig trackSelectorConfig) {
        this.stateRef = new AtomicReference<>(new ConfigOptions());
    }

    @Override
    protected final TrackSelection[] createTrackSelections(Renderer[] renderers, TrackGroupArray[] trackGroupArrays, int[][][] formatSupport) {
        // Both passes look only at renderers 0 and 1, so renderers, trackGroupArrays and
        // formatSupport each need at least two entries. A slot whose renderer is of neither type
        // stays null.
        TrackSelection[] trackSelections = new TrackSelection[2];
        ConfigOptions configOptions = this.stateRef.get();
        boolean primarySelected = false;
        // First pass: renderers whose getTrackType() is 2. Only the first one that gets a non-null
        // selection is filled, and later ones stay null.
        for (int rendererIndex = 0; rendererIndex < 2; rendererIndex++) {
            if (renderers[rendererIndex].getTrackType() == 2) {
                if (!primarySelected) {
                    TrackGroupArray trackGroupArray = trackGroupArrays[rendererIndex];
                    int[][] groupSupport = formatSupport[rendererIndex];
                    // Pixel count and bitrate start at -1, which compareIndices ranks below any
                    // real value, and the score starts at 0. The first supported track therefore
                    // always replaces the empty choice, because its score is at least 2.
                    int selectedPixelCount = -1;
                    TrackGroup trackGroup = null;
                    int selectedTrackIndex = 0;
                    int selectedBitrate = -1;
                    int selectedScore = 0;
                    for (int groupIndex = 0; groupIndex < trackGroupArray.length; groupIndex++) {
                        TrackGroup trackGroup2 = trackGroupArray.get(groupIndex);
                        // The list only ever holds 0, and only track 0 is examined, so contains is
                        // always true and the score is always 2 or 1002.
                        List<Integer> arrayList = new ArrayList<>(1);
                        for (int index = 0; index <= 0; index++) {
                            arrayList.add(Integer.valueOf(index));
                        }
                        int[] trackSupport = groupSupport[groupIndex];
                        // Only track 0 of each group is scored, so each groupSupport row needs at
                        // least one entry.
                        for (int trackIndex = 0; trackIndex <= 0; trackIndex++) {
                            if (isSupported(trackSupport[trackIndex], true)) {
                                Format format = trackGroup2.getFormat(trackIndex);
                                boolean contains = arrayList.contains(Integer.valueOf(trackIndex));
                                int score;
                                if (!contains) {
                                    score = 1;
                                } else {
                                    score = 2;
                                }
                                boolean isSupported = isSupported(trackSupport[trackIndex], false);
                                if (isSupported) {
                                    score += 1000;
                                }
                                boolean selectTrack = score > selectedScore;
                                // On equal scores, pixel count decides, and bitrate is used only
                                // when pixel counts match. Fully supported tracks prefer the
                                // larger value and partly supported tracks the smaller one.
                                // Example: two fully supported groups with pixel counts 921600 and
                                // 2073600 both score 1002, and the second wins because
                                // compareIndices returns a positive value.
                                if (score == selectedScore) {
                                    int compareIndices;
                                    if (format.getPixelCount() != selectedPixelCount) {
                                        compareIndices = compareIndices(format.getPixelCount(), selectedPixelCount);
                                    } else {
                                        compareIndices = compareIndices(format.bitrate, selectedBitrate);
                                    }
                                    if (isSupported && contains) {
                                        selectTrack = compareIndices > 0;
                                    } else {
                                        selectTrack = compareIndices < 0;
                                    }
                                }
                                if (selectTrack) {
                                    selectedBitrate = format.bitrate;
                                    selectedPixelCount = format.getPixelCount();
                                    trackGroup = trackGroup2;
                                    selectedScore = score;
                                    selectedTrackIndex = trackIndex;
                                }
                            }
                        }
                    }
                    TrackSelection fixedTrackSelection;
                    // With no supported track, the slot is null, primarySelected stays false, and
                    // the next type-2 renderer gets its turn.
                    if (trackGroup == null) {
                        fixedTrackSelection = null;
                    } else {
                        fixedTrackSelection = new FixedTrackSelection(trackGroup, selectedTrackIndex, 0, null);
                    }
                    trackSelections[rendererIndex] = fixedTrackSelection;
                    primarySelected = trackSelections[rendererIndex] != null;
                }
            }
        }
        boolean secondarySelected = false;
        // Second pass: renderers whose getTrackType() is 1, where again the first non-null selection
        // wins. The score is 2 when bit 0 of accessibilityChannel is set and 1 otherwise, plus
        // 1000 when fully supported. Because the comparison is strict, the earlier group keeps a
        // tie.
        for (int rendererIndex = 0; rendererIndex < 2; rendererIndex++) {
            if (renderers[rendererIndex].getTrackType() == 1 && !secondarySelected) {
                TrackSelection fixedTrackSelection2;
                TrackGroupArray trackGroupArray2 = trackGroupArrays[rendererIndex];
                int[][] groupSupport = formatSupport[rendererIndex];
                int selectedScore = 0;
                // -1 means no supported track was found, which leads to a null selection and lets
                // the next type-1 renderer try.
                int selectedGroupIndex = -1;
                int selectedTrackIndex = -1;
                for (int groupIndex = 0; groupIndex < trackGroupArray2.length; groupIndex++) {
                    TrackGroup trackGroup3 = trackGroupArray2.get(groupIndex);
                    int[] trackSupport = groupSupport[groupIndex];
                    for (int trackIndex = 0; trackIndex <= 0; trackIndex++) {
                        if (isSupported(trackSupport[trackIndex], true)) {
                            Format format2 = trackGroup3.getFormat(trackIndex);
                            int score;
                            if (1 != (format2.accessibilityChannel & 1)) {
                                score = 1;
                            } else {
                                score = 2;
                            }
                            if (isSupported(trackSupport[trackIndex], false)) {
                                score += 1000;
                            }
                            if (score > selectedScore) {
                                selectedScore = score;
                                selectedGroupIndex = groupIndex;
                                selectedTrackIndex = trackIndex;
                            }
                        }
                    }
                }
                if (selectedGroupIndex == -1) {
                    fixedTrackSelection2 = null;
                } else {
                    fixedTrackSelection2 = new FixedTrackSelection(trackGroupArray2.get(selectedGroupIndex), selectedTrackIndex, 0, null);
                }
                trackSelections[rendererIndex] = fixedTrackSelection2;
                secondarySelected = trackSelections[rendererIndex] != null;
            }
        }
        return trackSelections;
    }

    protected static boolean isSupported(int formatSupport, boolean allowPartial) {
        // The low two bits decide support: 3 always passes, and 2 passes only when allowPartial is
        // true. Example: 6 & 3 = 2, so 6 is accepted for scoring but does not earn the +1000
        // bonus.
        int support = formatSupport & 3;
        boolean result = true;
        if (support != 3) {
            if (!allowPartial || support != 2) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    private static int compareIndices(int first, int second) {
        // Treats -1 as unknown, ranked below any other value: (-1, 500) gives -1, (500, -1) gives
        // 1, (-1, -1) gives 0, and (720, 480) gives 240.
        if (first == -1) {
            return second == -1 ? 0 : -1;
        } else {
            if (second == -1) {
                return 1;
            }
            return first - second;
        }
    }
}
