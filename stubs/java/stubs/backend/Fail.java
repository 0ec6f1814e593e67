// Stand-in backend: a refused request, sent as the envelope's code and msg.
package stubs.backend;

final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
