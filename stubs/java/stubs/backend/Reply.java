// Stand-in backend: an answer with its own msg or a list total for the envelope.
package stubs.backend;

import java.util.List;

final class Reply {
    final Object data;
    final String msg;
    final int count;

    Reply(Object data, String msg, int count) {
        this.data = data;
        this.msg = msg;
        this.count = count;
    }

    static Reply msg(Object data, String msg) {
        return new Reply(data, msg, 0);
    }

    /** One page of a list, pageIndex counted from 1; count is the whole list's size. */
    static Reply page(List<?> all, Req r) {
        int size = Math.max(1, Math.min(100, r.i("pageSize", 10)));
        int from = (Math.max(1, r.i("pageIndex", 1)) - 1) * size;
        List<?> part = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        return new Reply(Json.tree(part), "success", all.size());
    }
}
