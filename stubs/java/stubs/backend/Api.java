// Stand-in backend: one app/<name> endpoint, answering with the envelope's data (or a Reply).
package stubs.backend;

interface Api {
    Object call(Req r);
}
