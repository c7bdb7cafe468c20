package ui.state;

import kotlin.Unit;

import d4.e_2;

import ui.model.BmonUiState;
import ui.model.BmonUiStateHolder;

import x4.f_2;
import x4.p0_2;

/**
 * Hands each received BmonUiState to BmonUiStateHolder.uiState and returns Unit.INSTANCE.
 */
public final class ResetStateAction implements f_2 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    @Override
    public final Object m(Object obj, e_2 continuation) {
        BmonUiState bmonUiState = (BmonUiState) obj;
        p0_2 store = BmonUiStateHolder.uiState;
        d4.f_2.c0(bmonUiState, "state");
        store.k(bmonUiState);
        return Unit.INSTANCE;
    }
}
