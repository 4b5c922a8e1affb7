/*
 * UI callbacks that Platform's static methods forward to, each only while Platform.gameInterface
 * is non-null.
 */
package eldetia.Adapter;

public interface GameInterface {
    public void showSplashDialog();
    public void hideSplash();
    public void onMyBackPressed();
    public void showDialog(String msg);
    public void showLoadingProgress(float f);
    public void share(String title,String desc,String imgurl);
}
