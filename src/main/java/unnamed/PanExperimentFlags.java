package unnamed;

/**
 * Declares a single string flag for an experiment id, defined through FlagFactory.
 */
public final class PanExperimentFlags {
    public static final FlagFactory<String> experimentIdFlag = FlagFactory.define("gads:pan:experiment_id", "");
}
