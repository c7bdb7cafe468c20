package theme;

/** The two font families of the screens; no custom font is bundled, so both are the default one. */
public final class Fonts {
    public static final u1.u_2 heading = new u1.u_2() {
    };
    public static final u1.u_2 body = new u1.u_2() {
    };
}
