package ie.nordavex.extremepush.api.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message of the push SDK: its id (the notification id is taken from its last nine digits),
 * title and text, the urls of its icon and picture, and its free data (e.g. "wearBackground").
 */
public final class Message {
    public String id;
    public String title;
    public String text;
    public String icon;
    public String picture;
    public Map<String, String> data = new HashMap<>();
}
