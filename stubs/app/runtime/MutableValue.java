// Stand-in for androidx.compose.runtime.MutableState (Kotlin-only name): the mutable state of c0.e1_2 that mutableStateOf makes.
package app.runtime;

import java.util.Objects;

public final class MutableValue implements c0.e1_2<Object> {
    private Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        m0.q_2.t(null, this);
        return value;
    }

    /** A value not equal to the current one makes the compositions that read this state recompose. */
    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            m0.q_2.n(this);
        }
    }
}
