/*
 * A coroutine body the view model launches in its scope; invokeSuspend is a two-state machine in
 * label that starts the collection once and, on resume, only checks the result.
 */
package ui.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects the view model's state into PublishStateAction, which mirrors every value into
 * BmonUiStateHolder.uiState. The collection never ends; it is cancelled with viewModelScope.
 */
public final class StateSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once collect has been entered; other values throw.
     */
    public int label;
    public final DashboardViewModel this$0;

    public StateSyncJob(DashboardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create gives a new machine at label 0 bound to the same view model.
        return new StateSyncJob(this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateSyncJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before collect, so a resumed continuation goes to case 1 and never starts a
                // second collector.
                label = 1;
                if (this$0.stateFlow.collect(PublishStateAction.INSTANCE, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure passed in on resume, such as the cancellation of the scope, is
                // rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow's collect never returns normally.
        throw new IllegalStateException("state collection ended");
    }
}
