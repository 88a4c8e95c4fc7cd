package unnamed;

/**
 * Zero-argument callback that always sets the animate flag to true; it never clears it.
 */
final class SessionActivator extends ve6 implements c35 {


    final SessionSettings sessionStorage;

    SessionActivator(SessionSettings sessionStorage) {
        super(0);
        this.sessionStorage = sessionStorage;
    }

    @Override
    public Object invoke() {
        activate();
        return pec.a;
    }

    public final void activate() {
        sessionStorage.setAnimate(true);
    }
}
