/*
 * A coroutine body for the main activity that, once started, suspends inside the view model's
 * state-flow collect and hands each state to a WidgetRefreshAction of kind 2 holding the given
 * preferences. invokeSuspend is a resumable state machine driven by label, and create gives every
 * launch its own copy of that machine.
 */
package tasks;

import android.content.SharedPreferences;

import app.widget.WidgetRefreshAction;

import com.dradelor.bmon.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched in the activity's lifecycleScope: collects the view model's state into
 * WidgetRefreshAction(2, prefs), so the saved addresses follow the state while the activity lives.
 */
public final class ActivityLifeCycleSafeLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the collection starts, 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final MainActivity this$0;
    public final SharedPreferences $prefs;

    public ActivityLifeCycleSafeLaunch(MainActivity activity, SharedPreferences prefs, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
        this.$prefs = prefs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityLifeCycleSafeLaunch(this$0, $prefs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityLifeCycleSafeLaunch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                // label becomes 1 before collect, so a resume after suspension lands in case 1
                // instead of starting a second collection.
                if (this$0.getViewModel().stateFlow.collect(new WidgetRefreshAction(2, $prefs), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure delivered on resume is rethrown here rather than reaching the final
                // throw.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow's collect never returns normally.
        throw new IllegalStateException("state collection ended");
    }
}
