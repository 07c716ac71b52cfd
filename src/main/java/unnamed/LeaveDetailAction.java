/*
 * Parameterless action bound to a view model, a resource id and a follow-up callback. Running it
 * releases the id in the view model's connection gate and clears the approval request stored for
 * that id. It then calls the follow-up and returns Unit.
 */
package unnamed;

public final class LeaveDetailAction extends ob3 implements ma3 {
    public final byte kind;
    public final ma3 $onLeave;
    public final String $resourceId;
    public final MainViewModel $viewModel;

    public LeaveDetailAction(MainViewModel hv, String str, ma3 ma, byte b) {
        // The super call passes fixed metadata naming CronJobDetailSettingsScreenKt and its
        // leaveDetail function.
        super(0, CronJobDetailSettingsScreenKt.class, "leaveDetail", "CronJobDetailSettingsScreen$leaveDetail(Lai/openclaw/app/MainViewModel;Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = b;
        switch (b) {
            case 1:
                this.$viewModel = hv;
                this.$resourceId = str;
                this.$onLeave = ma;
                break;
            default:
                this.$viewModel = hv;
                this.$resourceId = str;
                this.$onLeave = ma;
                break;
        }
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ma3 ma = this.$onLeave;
        String str = this.$resourceId;
        MainViewModel y = this.$viewModel;
        switch (b) {
            case 0:
                // Both cleanups run before onLeave, so the follow-up runs only after the release
                // and the clearing have returned; if either throws, onLeave is not called.
                y.connectionGate.release(str);
                y.clearApprovalRequest(str);
                ma.a();
                return unit;
            default:
                y.connectionGate.release(str);
                y.clearApprovalRequest(str);
                ma.a();
                return unit;
        }
    }
}
