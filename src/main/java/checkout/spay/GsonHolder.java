/*
 * One Gson with default settings, built once when the class loads and shared by all users.
 */
package checkout.spay;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder {
    public static final Gson gson = new GsonBuilder().create();
}
