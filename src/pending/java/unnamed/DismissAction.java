package unnamed;

/**
 * Click wrapper that forwards to the stored callback and returns the unit value.
 */
final class DismissAction extends ve6
            implements c35 {
        /**
         * Stored by reference; each invoke calls this callback once.
         */
        final c35<pec> onClick;

        DismissAction(c35<pec> clickListenerCallback) {
            super(0);
            this.onClick = clickListenerCallback;
        }

        public final void invokeVoid() {
            onClick.invoke();
        }

        @Override
        public Object invoke() {
            invokeVoid();
            return pec.a;
        }
    }
