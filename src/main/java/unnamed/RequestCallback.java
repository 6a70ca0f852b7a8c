/*
 * Callback contract for a request: cancellation, completion, I/O failure reporting and access to
 * the response.
 */
package unnamed;

import java.io.IOException;

public interface RequestCallback {

    void cancel();

    void onComplete();

    void onFailure(hm2 call, IOException e);

    au2 getResponse();

}
