/*
 * Holds one cron job's detail as a value with final fields: identity and flags, schedule settings,
 * session and payload settings, delivery and failure labels, timestamps, and the latest run and
 * delivery results. equals, hashCode and toString all walk every field in the constructor's
 * parameter order, which differs from the order the fields are declared in. Fields that equals and
 * hashCode call methods on directly must be non-null. The rest may be null; they are compared
 * through ComparisonUtil.equalsNullable and hash as 0 when null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GatewayCronJobDetail {
    /**
     * Must be non-null: equals and hashCode call methods on it directly.
     */
    public final String description;

    /**
     * Nullable; it is the last field in the first equals block, before the run-state fields.
     */
    public final String configRevision;

    /**
     * Must be non-null; compared with equals and hashed directly.
     */
    public final String sessionTarget;

    /**
     * Must be non-null: it is compared with equals and its hashCode is called directly.
     */
    public final Failure scheduleDetail;

    /**
     * Keeps the ArrayList the constructor received. It is hashed by List.hashCode, which depends
     * on the elements, and a null list hashes as 0.
     */
    public final List payloadCommandArgv;

    public final String payloadThinking;

    /**
     * Seeds hashCode as its hash times 31 and is the first value equals compares, so it must be
     * non-null.
     */
    public final String id;

    /**
     * Boxed so that null can mean unset. A null and a zero stagger both add 0 to the hash, but
     * equals still tells them apart.
     */
    public final Long scheduleStaggerMs;

    /**
     * Must be non-null; hashed directly through the string helper.
     */
    public final String name;

    public final boolean deleteAfterRun;

    public final String lastDeliveryError;

    public final Failure scheduleLabel;

    /**
     * Primitive, so it cannot be null; equals compares it with == and hashCode folds it in through
     * combineLong.
     */
    public final long createdAtMs;

    /**
     * Must be non-null; it is the last field in the initial hash helper chain.
     */
    public final String scheduleKind;

    public final String lastRunStatus;

    public final String payloadModel;

    /**
     * Nullable like the other schedule settings that follow scheduleDetail.
     */
    public final String scheduleAt;

    public final String payloadCommandCwd;

    public final Failure failureAlertLabel;

    public final String payloadText;

    public final Failure deliveryLabel;

    /**
     * Must be non-null; folded in by the string helper right after sessionTarget.
     */
    public final String wakeMode;

    public final String lastError;

    public final Long scheduleEveryMs;

    /**
     * Nullable, like every run-state field from nextRunAtMs to lastDeliveryError.
     */
    public final Long runningAtMs;

    public final String scheduleCwd;

    public final Long lastDurationMs;

    public final String scheduleCommand;

    /**
     * Must be non-null; folded in by the string helper right after wakeMode.
     */
    public final String payloadKind;

    /**
     * Boxed count. null and 0 are different to equals, yet both add 0 to the hash, because
     * Long.valueOf(0).hashCode() is 0.
     */
    public final Long consecutiveErrors;

    public final String lastDeliveryStatus;

    public final Long lastRunAtMs;

    public final String lastDiagnosticSummary;

    public final boolean enabled;

    public final Long nextRunAtMs;

    public final String scheduleCronExpr;

    public final Long scheduleAnchorMs;

    /**
     * Must be non-null; its hashCode is called directly.
     */
    public final Failure payloadLabel;

    /**
     * Primitive; folded in through combineLong right after createdAtMs.
     */
    public final long updatedAtMs;

    public final String scheduleTimezone;

    public final Long consecutiveSkipped;

    /**
     * Stores each argument unchanged. payloadCommandArgv keeps the caller's ArrayList, so later
     * changes to that list are visible through this object and change its hash.
     */
    public GatewayCronJobDetail(String id, String name, String description, boolean enabled, boolean deleteAfterRun, String scheduleKind, Failure scheduleLabel, Failure scheduleDetail, String scheduleAt, Long scheduleEveryMs, Long scheduleAnchorMs, String scheduleCronExpr, String scheduleTimezone, Long scheduleStaggerMs, String scheduleCommand, String scheduleCwd, String sessionTarget, String wakeMode, String payloadKind, String payloadText, Failure payloadLabel, String payloadModel, String payloadThinking, ArrayList payloadCommandArgv, String payloadCommandCwd, Failure deliveryLabel, Failure failureAlertLabel, long createdAtMs, long updatedAtMs, String configRevision, Long nextRunAtMs, Long runningAtMs, Long lastRunAtMs, String lastRunStatus, String lastError, String lastDiagnosticSummary, Long lastDurationMs, Long consecutiveErrors, Long consecutiveSkipped, String lastDeliveryStatus, String lastDeliveryError) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.deleteAfterRun = deleteAfterRun;
        this.scheduleKind = scheduleKind;
        this.scheduleLabel = scheduleLabel;
        this.scheduleDetail = scheduleDetail;
        this.scheduleAt = scheduleAt;
        this.scheduleEveryMs = scheduleEveryMs;
        this.scheduleAnchorMs = scheduleAnchorMs;
        this.scheduleCronExpr = scheduleCronExpr;
        this.scheduleTimezone = scheduleTimezone;
        this.scheduleStaggerMs = scheduleStaggerMs;
        this.scheduleCommand = scheduleCommand;
        this.scheduleCwd = scheduleCwd;
        this.sessionTarget = sessionTarget;
        this.wakeMode = wakeMode;
        this.payloadKind = payloadKind;
        this.payloadText = payloadText;
        this.payloadLabel = payloadLabel;
        this.payloadModel = payloadModel;
        this.payloadThinking = payloadThinking;
        this.payloadCommandArgv = payloadCommandArgv;
        this.payloadCommandCwd = payloadCommandCwd;
        this.deliveryLabel = deliveryLabel;
        this.failureAlertLabel = failureAlertLabel;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
        this.configRevision = configRevision;
        this.nextRunAtMs = nextRunAtMs;
        this.runningAtMs = runningAtMs;
        this.lastRunAtMs = lastRunAtMs;
        this.lastRunStatus = lastRunStatus;
        this.lastError = lastError;
        this.lastDiagnosticSummary = lastDiagnosticSummary;
        this.lastDurationMs = lastDurationMs;
        this.consecutiveErrors = consecutiveErrors;
        this.consecutiveSkipped = consecutiveSkipped;
        this.lastDeliveryStatus = lastDeliveryStatus;
        this.lastDeliveryError = lastDeliveryError;
    }

    /**
     * Identity returns true first. Otherwise every field is compared in constructor order across
     * three chained checks, each stopping at its first mismatch. For example, two details that
     * differ only in lastDeliveryError pass the first two checks and fail the last. null and any
     * other type give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GatewayCronJobDetail) {
            GatewayCronJobDetail jobDetail = (GatewayCronJobDetail) obj;
            // Non-null fields use equals directly, nullable ones go through equalsNullable, and
            // the primitive flags and timestamps use ==.
            boolean matchesJob = this.id.equals(jobDetail.id) && this.name.equals(jobDetail.name) && this.description.equals(jobDetail.description) && this.enabled == jobDetail.enabled && this.deleteAfterRun == jobDetail.deleteAfterRun && this.scheduleKind.equals(jobDetail.scheduleKind) && this.scheduleLabel.equals(jobDetail.scheduleLabel) && this.scheduleDetail.equals(jobDetail.scheduleDetail) && ComparisonUtil.equalsNullable(this.scheduleAt, jobDetail.scheduleAt) && ComparisonUtil.equalsNullable(this.scheduleEveryMs, jobDetail.scheduleEveryMs) && ComparisonUtil.equalsNullable(this.scheduleAnchorMs, jobDetail.scheduleAnchorMs) && ComparisonUtil.equalsNullable(this.scheduleCronExpr, jobDetail.scheduleCronExpr) && ComparisonUtil.equalsNullable(this.scheduleTimezone, jobDetail.scheduleTimezone) && ComparisonUtil.equalsNullable(this.scheduleStaggerMs, jobDetail.scheduleStaggerMs) && ComparisonUtil.equalsNullable(this.scheduleCommand, jobDetail.scheduleCommand) && ComparisonUtil.equalsNullable(this.scheduleCwd, jobDetail.scheduleCwd) && this.sessionTarget.equals(jobDetail.sessionTarget) && this.wakeMode.equals(jobDetail.wakeMode) && this.payloadKind.equals(jobDetail.payloadKind) && ComparisonUtil.equalsNullable(this.payloadText, jobDetail.payloadText) && this.payloadLabel.equals(jobDetail.payloadLabel) && ComparisonUtil.equalsNullable(this.payloadModel, jobDetail.payloadModel) && ComparisonUtil.equalsNullable(this.payloadThinking, jobDetail.payloadThinking) && ComparisonUtil.equalsNullable(this.payloadCommandArgv, jobDetail.payloadCommandArgv) && ComparisonUtil.equalsNullable(this.payloadCommandCwd, jobDetail.payloadCommandCwd) && this.deliveryLabel.equals(jobDetail.deliveryLabel) && this.failureAlertLabel.equals(jobDetail.failureAlertLabel) && this.createdAtMs == jobDetail.createdAtMs && this.updatedAtMs == jobDetail.updatedAtMs && ComparisonUtil.equalsNullable(this.configRevision, jobDetail.configRevision);
            if (matchesJob) {
                boolean matchesRunInfo = ComparisonUtil.equalsNullable(this.nextRunAtMs, jobDetail.nextRunAtMs) && ComparisonUtil.equalsNullable(this.runningAtMs, jobDetail.runningAtMs) && ComparisonUtil.equalsNullable(this.lastRunAtMs, jobDetail.lastRunAtMs) && ComparisonUtil.equalsNullable(this.lastRunStatus, jobDetail.lastRunStatus) && ComparisonUtil.equalsNullable(this.lastError, jobDetail.lastError) && ComparisonUtil.equalsNullable(this.lastDiagnosticSummary, jobDetail.lastDiagnosticSummary) && ComparisonUtil.equalsNullable(this.lastDurationMs, jobDetail.lastDurationMs) && ComparisonUtil.equalsNullable(this.consecutiveErrors, jobDetail.consecutiveErrors);
                if (matchesRunInfo) {
                    return ComparisonUtil.equalsNullable(this.consecutiveSkipped, jobDetail.consecutiveSkipped) && ComparisonUtil.equalsNullable(this.lastDeliveryStatus, jobDetail.lastDeliveryStatus) && ComparisonUtil.equalsNullable(this.lastDeliveryError, jobDetail.lastDeliveryError);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, then the helpers fold in name, description, the two
        // flags and scheduleKind. Each later step adds one field's hash and multiplies by 31.
        int result = HashUtils.combineString(StringBuilders.combineBoolean(StringBuilders.combineBoolean(HashUtils.combineString(HashUtils.combineString(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.enabled), 31, this.deleteAfterRun), 31, this.scheduleKind);
        result = (this.scheduleLabel.hashCode() + result) * 31;
        result = (this.scheduleDetail.hashCode() + result) * 31;
        // A null field adds 0, so two details whose nullable fields are both null hash alike.
        result = (result + (this.scheduleAt == null ? 0 : this.scheduleAt.hashCode())) * 31;
        result = (result + (this.scheduleEveryMs == null ? 0 : this.scheduleEveryMs.hashCode())) * 31;
        result = (result + (this.scheduleAnchorMs == null ? 0 : this.scheduleAnchorMs.hashCode())) * 31;
        result = (result + (this.scheduleCronExpr == null ? 0 : this.scheduleCronExpr.hashCode())) * 31;
        result = (result + (this.scheduleTimezone == null ? 0 : this.scheduleTimezone.hashCode())) * 31;
        result = (result + (this.scheduleStaggerMs == null ? 0 : this.scheduleStaggerMs.hashCode())) * 31;
        result = (result + (this.scheduleCommand == null ? 0 : this.scheduleCommand.hashCode())) * 31;
        // scheduleCwd is added and multiplied first; sessionTarget, wakeMode and payloadKind are
        // then folded in through the string helper.
        result = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString((result + (this.scheduleCwd == null ? 0 : this.scheduleCwd.hashCode())) * 31, 31, this.sessionTarget), 31, this.wakeMode), 31, this.payloadKind);
        result = (result + (this.payloadText == null ? 0 : this.payloadText.hashCode())) * 31;
        result = (this.payloadLabel.hashCode() + result) * 31;
        result = (result + (this.payloadModel == null ? 0 : this.payloadModel.hashCode())) * 31;
        result = (result + (this.payloadThinking == null ? 0 : this.payloadThinking.hashCode())) * 31;
        result = (result + (this.payloadCommandArgv == null ? 0 : this.payloadCommandArgv.hashCode())) * 31;
        result = (result + (this.payloadCommandCwd == null ? 0 : this.payloadCommandCwd.hashCode())) * 31;
        result = (this.deliveryLabel.hashCode() + result) * 31;
        // failureAlertLabel is added and multiplied by 31, then the two primitive timestamps are
        // folded in through combineLong.
        result = HashUtils.combineLong(HashUtils.combineLong((this.failureAlertLabel.hashCode() + result) * 31, 31, this.createdAtMs), 31, this.updatedAtMs);
        result = (result + (this.configRevision == null ? 0 : this.configRevision.hashCode())) * 31;
        result = (result + (this.nextRunAtMs == null ? 0 : this.nextRunAtMs.hashCode())) * 31;
        result = (result + (this.runningAtMs == null ? 0 : this.runningAtMs.hashCode())) * 31;
        result = (result + (this.lastRunAtMs == null ? 0 : this.lastRunAtMs.hashCode())) * 31;
        result = (result + (this.lastRunStatus == null ? 0 : this.lastRunStatus.hashCode())) * 31;
        result = (result + (this.lastError == null ? 0 : this.lastError.hashCode())) * 31;
        result = (result + (this.lastDiagnosticSummary == null ? 0 : this.lastDiagnosticSummary.hashCode())) * 31;
        result = (result + (this.lastDurationMs == null ? 0 : this.lastDurationMs.hashCode())) * 31;
        result = (result + (this.consecutiveErrors == null ? 0 : this.consecutiveErrors.hashCode())) * 31;
        result = (result + (this.consecutiveSkipped == null ? 0 : this.consecutiveSkipped.hashCode())) * 31;
        result = (result + (this.lastDeliveryStatus == null ? 0 : this.lastDeliveryStatus.hashCode())) * 31;
        // The last field is added with no final multiply; int overflow wraps around throughout, as
        // Java int arithmetic does.
        return result + (this.lastDeliveryError == null ? 0 : this.lastDeliveryError.hashCode());
    }

    /**
     * Builds GatewayCronJobDetail(id=..., name=..., ...) with every field in constructor order.
     * null values print as null, and the list prints through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GatewayCronJobDetail(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", deleteAfterRun=");
        builder.append(this.deleteAfterRun);
        builder.append(", scheduleKind=");
        builder.append(this.scheduleKind);
        builder.append(", scheduleLabel=");
        builder.append(this.scheduleLabel);
        builder.append(", scheduleDetail=");
        builder.append(this.scheduleDetail);
        builder.append(", scheduleAt=");
        builder.append(this.scheduleAt);
        builder.append(", scheduleEveryMs=");
        builder.append(this.scheduleEveryMs);
        builder.append(", scheduleAnchorMs=");
        builder.append(this.scheduleAnchorMs);
        builder.append(", scheduleCronExpr=");
        builder.append(this.scheduleCronExpr);
        builder.append(", scheduleTimezone=");
        builder.append(this.scheduleTimezone);
        builder.append(", scheduleStaggerMs=");
        builder.append(this.scheduleStaggerMs);
        builder.append(", scheduleCommand=");
        builder.append(this.scheduleCommand);
        builder.append(", scheduleCwd=");
        builder.append(this.scheduleCwd);
        builder.append(", sessionTarget=");
        builder.append(this.sessionTarget);
        builder.append(", wakeMode=");
        builder.append(this.wakeMode);
        builder.append(", payloadKind=");
        builder.append(this.payloadKind);
        builder.append(", payloadText=");
        builder.append(this.payloadText);
        builder.append(", payloadLabel=");
        builder.append(this.payloadLabel);
        builder.append(", payloadModel=");
        builder.append(this.payloadModel);
        builder.append(", payloadThinking=");
        builder.append(this.payloadThinking);
        builder.append(", payloadCommandArgv=");
        builder.append(this.payloadCommandArgv);
        builder.append(", payloadCommandCwd=");
        builder.append(this.payloadCommandCwd);
        builder.append(", deliveryLabel=");
        builder.append(this.deliveryLabel);
        builder.append(", failureAlertLabel=");
        builder.append(this.failureAlertLabel);
        builder.append(", createdAtMs=");
        builder.append(this.createdAtMs);
        builder.append(", updatedAtMs=");
        builder.append(this.updatedAtMs);
        builder.append(", configRevision=");
        builder.append(this.configRevision);
        builder.append(", nextRunAtMs=");
        builder.append(this.nextRunAtMs);
        builder.append(", runningAtMs=");
        builder.append(this.runningAtMs);
        builder.append(", lastRunAtMs=");
        builder.append(this.lastRunAtMs);
        builder.append(", lastRunStatus=");
        builder.append(this.lastRunStatus);
        builder.append(", lastError=");
        builder.append(this.lastError);
        builder.append(", lastDiagnosticSummary=");
        builder.append(this.lastDiagnosticSummary);
        builder.append(", lastDurationMs=");
        builder.append(this.lastDurationMs);
        builder.append(", consecutiveErrors=");
        builder.append(this.consecutiveErrors);
        builder.append(", consecutiveSkipped=");
        builder.append(this.consecutiveSkipped);
        builder.append(", lastDeliveryStatus=");
        builder.append(this.lastDeliveryStatus);
        builder.append(", lastDeliveryError=");
        builder.append(this.lastDeliveryError);
        builder.append(')');
        return builder.toString();
    }
}
