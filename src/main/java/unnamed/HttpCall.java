package unnamed;

import java.io.IOException;

public interface HttpCall {
    void cancel();

    void proceed();

    void onFailure(Request3 request, IOException e);

    hx6 getRequest();
}
