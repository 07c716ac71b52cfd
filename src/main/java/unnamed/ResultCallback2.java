package unnamed;

public interface ResultCallback2 {
   void onResult(ResultEvent event);
}
