/*
 * Immutable description of a unit of background work, created through a fluent builder. The
 * builder starts with a random id, a WorkSpec naming the worker class, and that class name as a
 * tag, and its setters change the WorkSpec. build asks the subclass for the request and checks the
 * expedited rules. It then gives the builder a new id and a copied WorkSpec, so a second build
 * produces distinct work.
 */
package unnamed;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {

    private UUID workId;
    private WorkSpec workSpec;
    private Set<String> tags;

    protected WorkRequest(UUID workId, WorkSpec workSpec, Set<String> tags) {
        this.workId = workId;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public String getStringId() {
        UUID workId = this.workId;
        return workId.toString();
    }

    public Set<String> getTags() {
        return this.tags;
    }

    public WorkSpec getWorkSpec() {
        return this.workSpec;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {

        WorkSpec workSpec;
        Set<String> tags;
        Class<? extends ListenableWorker> workerClass;
        UUID workId;
        boolean expedited = false;

        /**
         * The worker class name is always added as the first tag, so the tag set is never empty.
         */
        Builder(Class<? extends ListenableWorker> workerClass) {
            this.tags = new HashSet<>();
            UUID randomUuid = UUID.randomUUID();
            this.workId = randomUuid;
            this.workerClass = workerClass;

            String uuidStr = workId.toString();
            String workerClassName = workerClass.getName();

            this.workSpec = new WorkSpec(uuidStr, workerClassName);

            String tag = workerClass.getName();
            this.addTag(tag);
        }

        /**
         * Tags are kept in a HashSet, so adding the same tag twice keeps one copy.
         */
        public final B addTag(String tag) {
            this.tags.add(tag);
            return self();
        }

        public final W build() {
            // The subclass builds from the current state before any check runs; if a check fails,
            // the exception discards the built request.
            W request = buildInternal();
            Constraints constraints = this.workSpec.constraints;
            boolean hasUnsupportedConstraint = false;
            // Constraints an expedited job may not have: charging, device idle, battery not low
            // from API 23, and content URI triggers from API 24.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 24) {
                boolean hasTriggers = constraints.hasContentUriTriggers();
                if (hasTriggers) {
                    hasUnsupportedConstraint = true;
                }
            }

            boolean required = constraints.requiresCharging();
            hasUnsupportedConstraint |= required;
            required = constraints.requiresDeviceIdle();
            hasUnsupportedConstraint |= required;
            if (sdkInt >= 23) {
                boolean batteryNotLow = constraints.requiresBatteryNotLow();
                hasUnsupportedConstraint |= batteryNotLow;
            }

            WorkSpec workSpec = this.workSpec;
            boolean isExpedited = workSpec.expedited;
            if (isExpedited) {
                if (hasUnsupportedConstraint) {
                    throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
                }

                // Any positive initial delay is rejected for expedited work; a delay of zero
                // passes.
                long initialDelay = workSpec.initialDelay;
                if (initialDelay > 0L) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                }
            }

            // The builder gets a new id and a copied WorkSpec after each build, so later setter
            // calls change only the copy and a second build gets a fresh id.
            UUID newId = UUID.randomUUID();
            this.workId = newId;

            WorkSpec workSpec1 = new WorkSpec(this.workSpec);
            this.workSpec = workSpec1;

            newId = this.workId;
            String idString = newId.toString();
            this.workSpec.id = idString;
            return request;
        }

        abstract W buildInternal();

        public final B setConstraints(Constraints constraints) {
            this.workSpec.constraints = constraints;
            return self();
        }

        public final B setInputData(Data inputData) {
            this.workSpec.input = inputData;
            return self();
        }

        abstract B self();
    }
}
