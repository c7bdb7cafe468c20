/*
 * A stateless flow collector, shared as one instance, that never suspends.
 */
package ui.state;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ui.model.BmonUiState;
import ui.model.BmonUiStateHolder;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each received BmonUiState to BmonUiStateHolder.uiState and returns Unit.INSTANCE.
 */
public final class PublishStateAction implements FlowCollector {
    public static final PublishStateAction INSTANCE = new PublishStateAction();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BmonUiState bmonUiState = (BmonUiState) obj;
        MutableStateFlow store = BmonUiStateHolder.uiState;
        Intrinsics.checkNotNullParameter(bmonUiState, "state");
        // MutableStateFlow ignores a value equal to the current one; BmonUiState has no equals of
        // its own, so any new instance counts as a change.
        store.setValue(bmonUiState);
        return Unit.INSTANCE;
    }
}
