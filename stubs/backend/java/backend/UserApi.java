// Stand-in for the app's backend: accounts. Log in, tokens and refresh, sign-up and forgot-password
// OTPs, change password, profile, number validation, AWS keys, version, device and location logs.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.ts;

/**
 * Registers the account routes on a Backend over the shared State. It also provides the user,
 * login and profile helpers, which build the answer objects and each read the balance from State.
 * Sign-up takes two calls. GET signup creates an inactive user for a new 10-digit number, or
 * reuses an inactive one, and sends an OTP tagged signup. verifyotp then activates that user,
 * resets the join time and issues tokens; an OTP with any other purpose only issues tokens. Log in
 * refuses inactive users before it checks the password. The profile post uses s under the lock, so
 * it overwrites only the fields that are present and non-null in the body. Number validation marks
 * a number as existing when, after normPhone, it matches the phone, contact or WhatsApp number of
 * another active user. Daily device logs keep one entry per user per day, and a later post
 * replaces the earlier one.
 */
final class UserApi {
    private UserApi() {
    }

    /** The user object inside the login / profile answers. */
    static Map<String, Object> user(Backend b, State.User u) {
        return obj("id", u.id, "user_id", u.id, "phone", u.phone, "email", u.email, "name", u.name,
                "owner_name", u.ownerName, "date_joined", ts(u.joined), "join_date", ts(u.joined),
                "point", b.state.balance(u), "retail_id", u.id, "district", u.district, "state", u.state,
                "profile_image", b.url(u.profileImage), "is_active", u.active);
    }

    /** Answer of log in (and of the profile post): tokens, user, user type with its balance. */
    static Map<String, Object> login(Backend b, State.User u, String[] tokens) {
        int balance = b.state.balance(u);
        return obj("access", tokens == null ? null : tokens[0], "refresh", tokens == null ? null : tokens[1],
                "user", user(b, u), "balance", balance, "nation_id", 1,
                "user_type", obj("id", 1, "name", "Retailer",
                        "user_schemes_and_privileges", List.of(obj("id", 1, "name", "Loyalty", "balance", balance))));
    }

    static Map<String, Object> profile(Backend b, State.User u) {
        return obj("id", u.id, "user", user(b, u), "name", u.name, "owner_name", u.ownerName,
                "address", u.address, "contact_number", u.contactNumber != null ? u.contactNumber : u.phone,
                "email", u.email, "gst_no", u.gstNo, "pan", u.pan, "pincode", u.pincode,
                "profile_image", b.url(u.profileImage), "whatsapp_number", u.whatsappNumber,
                "zoho_contact_id", u.zohoContactId, "dob", u.dob, "lat", u.lat, "long", u.lng,
                "lat_long_accuracy", u.latLongAccuracy, "is_terms_condition", u.termsAccepted,
                "district", u.district, "state", u.state, "point", b.state.balance(u));
    }

    static void register(Backend b) {
        State st = b.state;

        b.open("POST", "user/token/obtain/", r -> {
            String phone = r.str("phone", "username", "mobile", "mobile_number", "contact_number");
            String password = r.str("password");
            if (phone == null || phone.isBlank() || password == null || password.isEmpty()) {
                return fail("Please enter your mobile number and password.");
            }
            State.User u = st.userByPhone(phone);
            if (u != null && !u.active) return fail("Please verify your mobile number with the OTP first.");
            if (u == null || u.password == null || !u.password.equals(password)) {
                return fail(401, "invalid_credentials", "Invalid mobile number or password.");
            }
            st.addLog(u.id, "Logged in", LocalDateTime.now().withNano(0));
            return ok(login(b, u, st.issueTokens(u)));
        });

        b.open("POST", "user/token/refresh/{user_id}", r -> {
            String a = st.refreshAccess(r.str("refresh"));
            if (a == null) {
                return new Backend.Resp(401, fail(401, "token_not_valid", "Your session has expired. Please log in again."), null);
            }
            return ok(obj("access", a));
        });

        b.open("GET", "user/signup/{mobile_number}", r -> {
            String phone = State.normPhone(r.param("mobile_number"));
            if (phone == null || phone.length() != 10) return fail("Please enter a valid 10 digit mobile number.");
            synchronized (st) {
                State.User u = st.userByPhone(phone);
                if (u != null && u.active) return fail(409, "already_registered", "This mobile number is already registered. Please log in.");
                if (u == null) {
                    u = st.addUser(phone, null, null, null, null, null, 0);
                    u.active = false;
                }
            }
            st.sendOtp(phone, "signup");
            return ok(obj("phone", phone));
        });

        b.open("POST", "user/forgot/", r -> {
            String phone = r.str("phone", "mobile", "mobile_number");
            State.User u = st.userByPhone(phone);
            if (u == null || !u.active) return fail(404, "not_found", "No account is registered with this mobile number.");
            st.sendOtp(phone, "forgot");
            return ok(obj("phone", u.phone));
        });

        b.open("POST", "user/verifyotp/", r -> {
            String phone = r.str("phone", "mobile", "mobile_number", "contact_number");
            String code = r.str("otp", "code", "otp_code");
            State.User u = st.userByPhone(phone);
            String purpose = u == null ? null : st.checkOtp(phone, code);
            if (purpose == null) return fail("Invalid OTP. Please check the code and try again.");
            if (purpose.equals("signup")) {
                u.active = true;
                u.joined = LocalDateTime.now().withNano(0);
                st.addLog(u.id, "Account created", u.joined);
            }
            String[] t = st.issueTokens(u);
            return ok(obj("access", t[0], "refresh", t[1], "id", u.id, "user_id", u.id, "phone", u.phone,
                    "email", u.email, "is_active", u.active));
        });

        b.on("POST", "user/changepassword/", r -> {
            String password = r.str("password");
            String phone = r.str("phone");
            State.User u = r.user;
            if (phone != null && !phone.isBlank() && st.userByPhone(phone) != u) {
                return fail(403, "forbidden", "This mobile number does not belong to your account.");
            }
            if (password == null || password.length() < 4) return fail("The password is too short.");
            u.password = password;
            st.addLog(u.id, "Password changed", LocalDateTime.now().withNano(0));
            String[] t = st.issueTokens(u);
            return ok(obj("access", t[0], "refresh", t[1], "user", obj("id", u.id, "phone", u.phone,
                    "email", u.email, "date_joined", ts(u.joined), "point", st.balance(u), "retail_id", u.id)));
        });

        b.on("GET", "user/profile/{user_id}", r -> ok(profile(b, r.user)));

        b.on("POST", "user/profile/{user_id}", r -> {
            State.User u = r.user;
            JsonObject j = r.body == null ? new JsonObject() : r.body;
            synchronized (st) {
                u.address = s(j, "address", u.address);
                u.contactNumber = s(j, "contact_number", u.contactNumber);
                u.email = s(j, "email", u.email);
                u.gstNo = s(j, "gst_no", u.gstNo);
                u.name = s(j, "name", u.name);
                u.ownerName = s(j, "owner_name", u.ownerName);
                u.pan = s(j, "pan", u.pan);
                u.pincode = s(j, "pincode", u.pincode);
                u.profileImage = s(j, "profile_image", u.profileImage);
                u.whatsappNumber = s(j, "whatsapp_number", u.whatsappNumber);
                u.dob = s(j, "dob", u.dob);
                u.lat = s(j, "lat", u.lat);
                u.lng = s(j, "long", u.lng);
                u.latLongAccuracy = s(j, "lat_long_accuracy", u.latLongAccuracy);
                u.district = s(j, "district", u.district);
                u.state = s(j, "state", u.state);
                if (j.has("zoho_contact_id") && !j.get("zoho_contact_id").isJsonNull()) {
                    u.zohoContactId = j.get("zoho_contact_id").getAsLong();
                }
                if (j.has("is_terms_condition") && !j.get("is_terms_condition").isJsonNull()) {
                    u.termsAccepted = j.get("is_terms_condition").getAsBoolean();
                }
            }
            st.addLog(u.id, "Profile updated", LocalDateTime.now().withNano(0));
            return ok(login(b, u, null));
        });

        b.on("POST", "user/validate/numbers/{user_id}", r -> {
            List<Object> results = new ArrayList<>();
            if (r.body != null && r.body.has("numbers")) {
                for (JsonElement e : r.body.getAsJsonArray("numbers")) {
                    String n = e.isJsonNull() ? null : e.getAsString();
                    boolean exists = false;
                    synchronized (st) {
                        for (State.User o : st.users.values()) {
                            if (o == r.user || !o.active || n == null) continue;
                            String nn = State.normPhone(n);
                            exists |= nn.equals(State.normPhone(o.phone)) || nn.equals(State.normPhone(o.contactNumber))
                                    || nn.equals(State.normPhone(o.whatsappNumber));
                        }
                    }
                    results.add(obj("number", n, "exists", exists));
                }
            }
            return ok(obj("results", results));
        });

        b.on("GET", "dashboard/get_security_keys/{user_id}", r -> ok(obj(
                "aws_id", st.seed.aws.get("aws_id").getAsString(),
                "aws_secret", st.seed.aws.get("aws_secret").getAsString())));

        b.on("GET", "dashboard/version/{user_id}", r -> ok(b.version()));

        b.on("POST", "dashboard/daily_device_log/{user_id}", r -> {
            JsonObject j = r.body == null ? new JsonObject() : r.body.deepCopy();
            j.addProperty("user", r.user.id);
            j.addProperty("date", java.time.LocalDate.now().toString());
            synchronized (st) {
                st.deviceLogs.removeIf(o -> o.get("user").getAsInt() == r.user.id
                        && o.get("date").getAsString().equals(j.get("date").getAsString()));
                st.deviceLogs.add(j);
            }
            return obj();
        });

        b.on("POST", "core/fake-location-log/{user_id}", r -> {
            JsonObject j = r.body == null ? new JsonObject() : r.body.deepCopy();
            j.addProperty("user", r.user.id);
            j.addProperty("device", r.param("user_id"));
            synchronized (st) {
                st.fakeLocations.add(j);
            }
            b.log("fake location reported by user " + r.user.id + ": " + j);
            return ok(obj());
        });
    }

    private static String s(JsonObject j, String key, String old) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? old : e.getAsString();
    }
}
