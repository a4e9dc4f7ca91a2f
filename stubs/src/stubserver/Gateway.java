/*
 * Stand-in for the app's old numbered-field gateway (a replacement for tests and local runs):
 * served on "/request" and "/posp-proxy/request.app", GET query or POST form, keys are field
 * numbers: 0 = "0700", 3 = processing code, 59 = app version, 64 = MAC.
 *
 * MAC (field 64): upper-case hex MD5 of the UTF-8 concatenation of the values of all other fields
 * in ascending numeric key order. A wrong or missing MAC is refused with 39 = "A0".
 * Reply: a JSON object of strings keyed by field number, with 0 = "0710", 3 echoed and 39 = the
 * result code ("00" ok). The codes each area registers answer the rest.
 */
package stubserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class Gateway {

    /** one processing code: the request fields in, the reply fields (with 39) out */
    public interface Code {
        Map<String, String> handle(Map<String, String> fields) throws Exception;
    }

    /** result codes (field 39) */
    public static final String OK = "00";
    /** login accepted, but the merchant review failed */
    public static final String REVIEW_FAILED = "W8";
    public static final String BAD_MAC = "A0";
    /** unknown processing code */
    public static final String BAD_CODE = "12";
    /** a field is missing or malformed */
    public static final String FORMAT_ERROR = "30";
    /** no such phone, merchantNo or agentNo */
    public static final String NO_ACCOUNT = "14";
    /** wrong password, gesture or old password */
    public static final String BAD_PASSWORD = "55";
    /** wrong, used or expired SMS code */
    public static final String BAD_SMS_CODE = "ZC";
    /** the phone is already registered */
    public static final String PHONE_TAKEN = "ZR";

    private final Map<String, Code> codes = new HashMap<>();

    public void code(String processingCode, Code c) {
        codes.put(processingCode, c);
    }

    /** a reply with the given result code in field 39 */
    public static Map<String, String> reply(String resultCode) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("39", resultCode);
        return m;
    }

    /** the MAC over every field but 64 (keys that are not numbers are left out) */
    public static String mac(Map<String, String> fields) {
        TreeMap<Integer, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            try {
                int k = Integer.parseInt(e.getKey());
                if (k != 64) sorted.put(k, e.getValue() == null ? "" : e.getValue());
            } catch (NumberFormatException ignored) {
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String v : sorted.values()) sb.append(v);
        return Store.md5(sb.toString()).toUpperCase();
    }

    Map<String, String> handle(Map<String, String> fields) throws Exception {
        Map<String, String> out;
        Code c = codes.get(fields.get("3"));
        if (!mac(fields).equals(fields.get("64"))) {
            out = reply(BAD_MAC);
        } else if (c == null) {
            out = reply(BAD_CODE);
        } else {
            out = c.handle(fields);
        }
        Map<String, String> r = new LinkedHashMap<>();
        r.put("0", "0710");
        r.put("3", fields.get("3") == null ? "" : fields.get("3"));
        r.putAll(out);
        return r;
    }
}
