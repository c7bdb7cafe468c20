/*
 * A coroutine loop of the view model: each pass updates the state and then waits one second with
 * delay, so it runs until its scope is cancelled. label is 0 only on the very first call, which
 * skips the update, so the first simulated frame appears after one second.
 */
package ui.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import ui.model.BmonUiState;
import ui.model.BmsData;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The demo feed: once a second simTime advances by one second and every slot with no saved
 * address gets a simulated frame, so a paired BMS shows only its own data.
 */
public final class UpdateLoopJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DashboardViewModel this$0;

    public UpdateLoopJob(DashboardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateLoopJob(this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateLoopJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0 && label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(result);
        while (true) {
            if (label == 1) {
                DashboardViewModel viewModel = this$0;
                // simTime grows outside the retry loop, so each tick adds exactly 1.0 however
                // often compareAndSet has to retry.
                viewModel.simTime += 1.0f;
                MutableStateFlow flow;
                Object value;
                BmonUiState state;
                BmsData bms1;
                BmsData bms2;
                // Read, rebuild and compareAndSet: if another writer changed the state in between,
                // the frames are recomputed from the fresh value so that writer's change is not
                // lost.
                do {
                    flow = viewModel.stateFlow;
                    value = flow.getValue();
                    state = (BmonUiState) value;
                    // The voltage base of 52 V is the one the frame's comments work with.
                    bms1 = state.bms1Address == null ? DashboardViewModel.simulateFrame(viewModel, state.bms1, viewModel.simTime, "BMS1", 52.0f) : state.bms1;
                    bms2 = state.bms2Address == null ? DashboardViewModel.simulateFrame(viewModel, state.bms2, viewModel.simTime, "BMS2", 52.0f) : state.bms2;
                } while (!flow.compareAndSet(value, BmonUiState.copy(state, null, bms1, bms2, null, null, false, 57)));
            }
            label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
