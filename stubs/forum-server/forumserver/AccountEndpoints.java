// Stands in for the forum API server's account endpoints (settings and account pages), which can't
// be had here: each does its work on ForumData and answers with the JSON names of the app's response
// class, as Endpoints does.
package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AccountEndpoints {
    private static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_.]{3,30}");
    /** How many verification codes an account may ask for. */
    static final int OTP_REQUESTS = 3;

    private final java.security.SecureRandom random = new java.security.SecureRandom();

    private final ForumData data;

    /**
     * The recoveries under way, by the verification code that links their steps: the one that the
     * account lookup gives (confirmed false) and, once the sent code is confirmed, the one of the new
     * password step (confirmed true).
     */
    private final Map<String, Recovery> recoveries = new HashMap<>();

    private static final class Recovery {
        final User user;
        final boolean confirmed;

        Recovery(User user, boolean confirmed) {
            this.user = user;
            this.confirmed = confirmed;
        }
    }

    public AccountEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("POST", "v1/user/username", this::changeUsername);
        server.route("GET", "v1/user/email", this::email);
        server.route("POST", "v1/user/email/validation", this::validateEmailChange);
        server.route("POST", "v1/user/email", this::changeEmail);
        server.route("POST", "v3/users/email", this::changeVerifiedEmail);
        server.route("GET", "v1/user/email/resend_request", this::resendEmailVerification);
        server.route("GET", "v1/user/phone", this::phone);
        server.route("POST", "v1/user/phone/validation", this::validatePhone);
        server.route("POST", "v1/user/phone", this::setPhone);
        server.route("POST", "v1/user/otp", this::requestOtp);
        server.route("POST", "v1/user/passwords", this::changePassword);
        server.route("POST", "v1/user/password/recovery/find", this::findAccountForRecovery);
        server.route("POST", "v1/user/password/recovery/method", this::sendRecoveryCode);
        server.route("POST", "v1/user/password/recovery", this::confirmRecoveryCode);
        server.route("POST", "v1/user/password/new", this::newPassword);
        server.route("POST", "v1/user/{userId}/verifications", this::verify);
        server.route("POST", "v1/user/verifications", this::requestVerification);
        server.route("POST", "v1/user/verifications/identifiers", this::changeVerificationIdentifier);
        server.route("GET", "v1/settings/push_notifications", this::pushNotificationSettings);
        server.route("POST", "v1/settings/push_notifications", this::setPushNotificationSettings);
        server.route("POST", "v3/deactivated_users", this::deleteAccount);
        server.route("DELETE", "v1/clear_sessions", this::clearOtherSessions);
        server.route("GET", "users/current/pushtoken", this::pushToken);
        server.route("GET", "sse", this::notificationStream);
        server.route("POST", "users/current/onboard", this::completeOnboarding);
        server.route("POST", "users/current/allow-token-exchange", this::allowTokenExchange);
        server.route("GET", "v1/user/social_logins", this::socialLogins);
        for (String service : SOCIAL_SERVICES) {
            server.route("DELETE", "v1/user/social_logins/" + service, r -> unlinkSocialLogin(r, service));
        }
        server.route("POST", "v1/user/social_logins/facebook", r -> linkSocialLogin(r, "facebook", "access_token"));
        server.route("POST", "v1/user/social_logins/google", r -> linkSocialLogin(r, "google", "google_id_token"));
    }

    /**
     * POST users/current/onboard (Next-API; signed in; OnboardUserWorker and the recommendations'
     * skip, through UserApi.completeOnboarding). The user has finished the onboarding. Answers
     * ApiResponse ("data") of unnamed.StatusResponse ("success").
     */
    Object completeOnboarding(Request r) throws ApiError {
        User user = signedInUser(r);
        synchronized (data) {
            user.onboarded = true;
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("success", true);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", status);
        return body;
    }

    /**
     * POST users/current/allow-token-exchange (Next-API; signed in; GetUserWorker, through
     * UserRepositoryFacade.getProfileInfo, for a user whose profile says is_token_exchange_allowed
     * false). The user allows it: the profile says so from then on. Answers ApiResponse ("data") of
     * unnamed.ActionStatus ("success").
     */
    Object allowTokenExchange(Request r) throws ApiError {
        User user = signedInUser(r);
        synchronized (data) {
            user.tokenExchangeAllowed = true;
        }
        return Map.of("data", Map.of("success", true));
    }

    /**
     * DELETE v1/clear_sessions (signed in; AuthApi.clearSessions, which ClearSessionDialog runs after
     * a password reset). Ends the user's other sessions: their tokens no longer sign a request; the
     * session that asks stays. The app reads no body (a Completable); answers "result": "success".
     */
    Object clearOtherSessions(Request r) throws ApiError {
        synchronized (data) {
            User user = signedInUser(r);
            data.sessions.values().removeIf(s -> s.userId.equals(user.id) && !s.token.equals(r.token()));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * POST v3/deactivated_users?status=permanent (signed in; form: reason, pass: the text that
     * UserApi.deactivateAccount sends under "pass", which the delete form fills with its
     * "what did you do" text, so it is kept as given and not checked). The account is deleted: its
     * sessions end and its name, e-mail and phone no longer log in. Answers unnamed.ActionResponse.
     */
    Object deleteAccount(Request r) throws ApiError {
        if (!"permanent".equals(r.param("status"))) {
            throw new ApiError(400, 400, "Unknown deactivation status " + r.param("status"));
        }
        String reason = r.required("reason").trim();
        r.required("pass");
        if (reason.isEmpty()) {
            throw new ApiError(400, 400, "Please give a reason").field("reason", "required");
        }
        synchronized (data) {
            User user = signedInUser(r);
            user.deletedReason = reason;
            data.sessions.values().removeIf(s -> s.userId.equals(user.id));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * GET users/current/pushtoken (signed in). Answers unnamed.PushToken in the ApiResponse
     * envelope ("data": {"token"}): the token that opens the user's notification stream (GET sse).
     */
    Object pushToken(Request r) throws ApiError {
        Map<String, Object> token = new LinkedHashMap<>();
        synchronized (data) {
            User user = signedInUser(r);
            if (user.pushToken == null) {
                user.pushToken = data.newPushToken();
            }
            token.put("token", user.pushToken);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", token);
        return m;
    }

    /**
     * GET sse (query: token, the push token; channels; service_name), the notification stream that
     * unnamed.SseChannelClient opens (its path a guess: the app reads the address from its
     * environment). For the bell channel of the token's user ("notification-bell-USERNAME") it sends
     * one event for each of the user's unread notifications, newest first (id, type, title,
     * description), then ends the stream; the content generator's channel of the token's user
     * ("llm-stream-USERID") stays open for what GeneratorEndpoints generates; an unknown token is
     * error 401.
     */
    Object notificationStream(Request r) throws ApiError {
        String token = r.required("token");
        String channels = r.required("channels");
        java.util.List<Object> events = new java.util.ArrayList<>();
        synchronized (data) {
            User user = data.userForPushToken(token);
            if (user == null) {
                throw new ApiError(401, 111, "Invalid push token");
            }
            if (channels.equals("llm-stream-" + user.id)) {
                // the content generator's channel stays open for the text it generates (GeneratorEndpoints)
                ForumServer.LiveEventStream stream = new ForumServer.LiveEventStream();
                data.generatorStreams.put(user.id, stream);
                return stream;
            }
            if (java.util.Arrays.asList(channels.split("/")).contains("notification-bell-" + user.username)) {
                for (ForumData.Notification n : data.notificationsOf(user)) {
                    if (!n.read) {
                        Map<String, Object> event = new LinkedHashMap<>();
                        event.put("id", n.id);
                        event.put("type", n.type);
                        event.put("title", n.title);
                        event.put("description", n.description);
                        events.add(event);
                    }
                }
            }
        }
        return new ForumServer.EventStream(events);
    }

    /**
     * GET v1/settings/push_notifications (signed in). Answers a list of
     * unnamed.NotificationSettingSection: "section_name" and "data", the settings in
     * NotificationSettingItem's keys ("a" the option key, "b" its name, "c" 1 on or 0 off), each the
     * user's option of that key (ForumData.PUSH_NOTIFICATION_SECTIONS).
     */
    Object pushNotificationSettings(Request r) throws ApiError {
        User user = signedInUser(r);
        java.util.List<Map<String, Object>> sections = new java.util.ArrayList<>();
        synchronized (data) {
            for (String[] section : ForumData.PUSH_NOTIFICATION_SECTIONS) {
                java.util.List<Map<String, Object>> items = new java.util.ArrayList<>();
                for (int i = 1; i < section.length; i += 2) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("a", section[i]);
                    item.put("b", section[i + 1]);
                    item.put("c", user.options.get(section[i]));
                    items.add(item);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("section_name", section[0]);
                m.put("data", items);
                sections.add(m);
            }
        }
        return sections;
    }

    /**
     * POST v1/settings/push_notifications (signed in): setting keys as query values, 0 or 1; each
     * must be one that the page shows. Answers unnamed.ActionResponse.
     */
    Object setPushNotificationSettings(Request r) throws ApiError {
        User user = signedInUser(r);
        java.util.Set<String> keys = new java.util.HashSet<>();
        for (String[] section : ForumData.PUSH_NOTIFICATION_SECTIONS) {
            for (int i = 1; i < section.length; i += 2) {
                keys.add(section[i]);
            }
        }
        Map<String, Integer> changes = new LinkedHashMap<>();
        for (Map.Entry<String, java.util.List<String>> p : r.params.entrySet()) {
            String value = p.getValue().get(0).trim();
            if (!keys.contains(p.getKey()) || !(value.equals("0") || value.equals("1"))) {
                throw new ApiError(400, 400, "Unknown push notification setting " + p.getKey() + "=" + value);
            }
            changes.put(p.getKey(), Integer.parseInt(value));
        }
        synchronized (data) {
            user.options.putAll(changes);
            user.optionsUpdated = ForumData.now();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * POST v1/user/passwords (signed in; form: current_password, new_password,
     * repeat_new_password). Answers unnamed.ActionResponse; the new password must have 6
     * characters and be repeated, the current one must be right.
     */
    Object changePassword(Request r) throws ApiError {
        String current = r.required("current_password");
        String password = r.required("new_password");
        String repeat = r.required("repeat_new_password");
        synchronized (data) {
            User user = signedInUser(r);
            if (!user.password.equals(current)) {
                throw new ApiError(400, 400, "Your current password is wrong").field("current_password", "wrong password");
            }
            if (password.length() < 6) {
                throw new ApiError(400, 400, "Password must have at least 6 characters").field("new_password", "too short");
            }
            if (!password.equals(repeat)) {
                throw new ApiError(400, 400, "The passwords do not match").field("repeat_password", "does not match");
            }
            user.password = password;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * POST v1/user/password/recovery/find (form: identifier = username, e-mail or phone). Answers
     * unnamed.AccountLookup: the account's "username", "usertitle", "profilepicture", "email" and
     * "phone", where its recovery code can be sent, how many codes each way has left
     * ("otp_by_phone_attempt_left", "otp_by_email_attempt_left") and the "verification_code" that the
     * later steps send back; an unknown identifier is error 113 on the field.
     */
    Object findAccountForRecovery(Request r) throws ApiError {
        String identifier = r.required("identifier").trim();
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            User user = data.findUserByName(identifier);
            if (user == null) {
                throw new ApiError(404, 113, "No account has this e-mail address or phone number")
                        .field("identifier", "no account found");
            }
            String code = newCode();
            recoveries.put(code, new Recovery(user, false));
            m.put("verification_code", code);
            m.put("username", user.username);
            m.put("usertitle", "Member");
            m.put("profilepicture", "");
            m.put("email", user.email);
            m.put("phone", user.phone);
            m.put("otp_by_phone_attempt_left", user.phone.isEmpty() ? 0 : OTP_REQUESTS - user.recoveryPhoneRequests);
            m.put("otp_by_email_attempt_left", user.email.isEmpty() ? 0 : OTP_REQUESTS - user.recoveryEmailRequests);
        }
        return m;
    }

    /**
     * POST v1/user/password/recovery/method (form: verification_code of the lookup, method = 0 phone,
     * 1 e-mail). Sends a new six-digit code the chosen way (kept on the user) and answers
     * unnamed.RecoveryMethodHolder.RecoveryMethod: "attempt" (codes sent that way), "attempt_left"
     * and "available_at". Each way may send three codes, then it is error 1040.
     */
    Object sendRecoveryCode(Request r) throws ApiError {
        String code = r.required("verification_code");
        boolean byPhone = "0".equals(r.required("method"));
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            Recovery recovery = recoveries.get(code);
            if (recovery == null || recovery.confirmed) {
                throw new ApiError(400, 400, "The verification code is not valid");
            }
            User user = recovery.user;
            if ((byPhone ? user.phone : user.email).isEmpty()) {
                throw new ApiError(400, 400, byPhone ? "The account has no phone number" : "The account has no e-mail address");
            }
            int sent = byPhone ? user.recoveryPhoneRequests : user.recoveryEmailRequests;
            if (sent >= OTP_REQUESTS) {
                throw new ApiError(429, 1040, "No more verification codes can be requested");
            }
            sent++;
            if (byPhone) {
                user.recoveryPhoneRequests = sent;
            } else {
                user.recoveryEmailRequests = sent;
            }
            user.recoveryOtp = String.format("%06d", random.nextInt(1_000_000));
            m.put("attempt", sent);
            m.put("attempt_left", OTP_REQUESTS - sent);
            m.put("available_at", System.currentTimeMillis() / 1000);
        }
        return m;
    }

    /**
     * POST v1/user/password/recovery (form: verification_code of the lookup, otp = the sent code).
     * A matching code is used up and answers unnamed.VerificationCodeResponse: the
     * "verification_code" of the new password step.
     */
    Object confirmRecoveryCode(Request r) throws ApiError {
        String code = r.required("verification_code");
        String otp = r.param("otp");
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            Recovery recovery = recoveries.get(code);
            if (recovery == null || recovery.confirmed) {
                throw new ApiError(400, 400, "The verification code is not valid");
            }
            User user = recovery.user;
            if (otp == null || user.recoveryOtp == null || !user.recoveryOtp.equals(otp.trim())) {
                throw new ApiError(400, 400, "Wrong verification code").field("otp", "wrong code");
            }
            user.recoveryOtp = null;
            recoveries.remove(code);
            String next = newCode();
            recoveries.put(next, new Recovery(user, true));
            m.put("result", "success");
            m.put("verification_code", next);
        }
        return m;
    }

    /**
     * POST v1/user/password/new (form: verification_code of a confirmed code, password). Sets the
     * password (6 characters at least), ends the recovery and signs the user in: answers the
     * LoginResponse of a new session, as a log in does.
     */
    Object newPassword(Request r) throws ApiError {
        String code = r.required("verification_code");
        String password = r.required("password");
        synchronized (data) {
            Recovery recovery = recoveries.get(code);
            if (recovery == null || !recovery.confirmed) {
                throw new ApiError(400, 400, "The verification code is not valid");
            }
            if (password.length() < 6) {
                throw new ApiError(400, 400, "Password must have at least 6 characters").field("password", "too short");
            }
            recoveries.remove(code);
            User user = recovery.user;
            user.password = password;
            return Endpoints.loginAnswer(user, data.openSession(user));
        }
    }

    private String newCode() {
        return String.format("%016x", random.nextLong());
    }

    /**
     * POST v1/user/otp (signed in; form: action, phone for the phone actions). Sends a new
     * six-digit code to the account (kept on the user) and answers unnamed.RecoveryMethodHolder:
     * "otp" with "attempt" (codes sent), "attempt_left" and "available_at". Past the limit it is
     * error 1040, the code that the OTP screens read as "no request left".
     */
    Object requestOtp(Request r) throws ApiError {
        String action = r.required("action");
        if (("user".equals(action) || "phone".equals(action)) && r.param("phone") == null) {
            throw new ApiError(400, 400, "A phone number is needed").field("phone", "required");
        }
        Map<String, Object> otp = new LinkedHashMap<>();
        synchronized (data) {
            User user = signedInUser(r);
            sendOtp(user);
            otp.put("attempt", user.otpRequests);
            otp.put("attempt_left", OTP_REQUESTS - user.otpRequests);
            otp.put("available_at", System.currentTimeMillis() / 1000);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        m.put("otp", otp);
        return m;
    }

    /**
     * POST v1/user/{userId}/verifications (signed in as that user; form: account_verification_code,
     * the code that v1/user/otp sent). A matching code confirms the account and is used up.
     * Answers unnamed.ActionResponse.
     */
    Object verify(Request r) throws ApiError {
        String code = r.param("account_verification_code");
        synchronized (data) {
            User user = signedInUser(r);
            if (!user.id.equals(r.pathParams.get("userId"))) {
                throw new ApiError(403, 403, "Not your account");
            }
            if (code == null || user.otp == null || !user.otp.equals(code.trim())) {
                throw new ApiError(400, 400, "Wrong verification code").field("account_verification_code", "wrong code");
            }
            user.otp = null;
            user.otpVerified = true;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * POST v1/user/verifications (signed in; SignUpApi.requestVerificationCode, the Activate of the e-mail
     * and phone pages). Sends the account a new code, as v1/user/otp does (past the account's codes,
     * error 1040), to its e-mail address, else its number, and answers unnamed.VerificationResponse:
     * "identifier" and "identifier_type" (0 a phone number, 1 an e-mail address, as ContactTypeMapper reads it).
     */
    Object requestVerification(Request r) throws ApiError {
        synchronized (data) {
            User user = signedInUser(r);
            sendOtp(user);
            return verificationAnswer(user.email.isEmpty() ? user.phone : user.email, user.email.isEmpty() ? 0 : 1);
        }
    }

    /**
     * POST v1/user/verifications/identifiers (signed in; form: identifier, identifier_type 0 a phone
     * number or 1 an e-mail address, password; the Change of the e-mail and phone pages while the account's
     * code is unconfirmed). Checks the password and the new address or number, makes it the account's,
     * sends the code there (as v1/user/verifications) and answers the same unnamed.VerificationResponse.
     */
    Object changeVerificationIdentifier(Request r) throws ApiError {
        String identifier = r.required("identifier").trim();
        boolean phone = "0".equals(r.required("identifier_type"));
        synchronized (data) {
            User user = signedInUser(r);
            if (!user.password.equals(r.required("password"))) {
                throw new ApiError(400, 400, "Wrong password").field("password", "wrong password");
            }
            checkNewIdentifier(user, identifier, phone, "identifier");
            sendOtp(user);
            if (phone) {
                user.phone = identifier;
            } else {
                user.email = identifier;
            }
            user.updated = System.currentTimeMillis() / 1000;
            return verificationAnswer(identifier, phone ? 0 : 1);
        }
    }

    /** Sends the account a new code while it has codes left (else error 1040). Callers hold data's lock. */
    private void sendOtp(User user) throws ApiError {
        if (user.otpRequests >= OTP_REQUESTS) {
            throw new ApiError(429, 1040, "No more verification codes can be requested");
        }
        data.sendOtp(user);
    }

    private static Map<String, Object> verificationAnswer(String identifier, int identifierType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        m.put("identifier", identifier);
        m.put("identifier_type", identifierType);
        return m;
    }

    /**
     * The account's e-mail status, as v1/user/email, the login answer and the profile give it: 0 none,
     * 3 a changed address waiting for its verification e-mail, else 1 once the account's code is
     * confirmed (ForumData.User.otpVerified) and 2 until then.
     */
    static int emailStatus(User user) {
        return user.email.isEmpty() ? 0 : user.emailWaiting ? 3 : user.otpVerified ? 1 : 2;
    }

    /** The account's phone status, as v1/user/phone, the login answer and the profile give it: numbered as the e-mail's. */
    static int phoneStatus(User user) {
        return user.phone.isEmpty() ? 0 : user.otpVerified ? 1 : 2;
    }

    /**
     * POST v1/user/username (signed in; form: user = the new username, pass = the password).
     * Answers unnamed.ActionResponse.
     */
    Object changeUsername(Request r) throws ApiError {
        String username = r.required("user").trim();
        String pass = r.required("pass");
        synchronized (data) {
            User user = signedInUser(r);
            if (!user.password.equals(pass)) {
                throw new ApiError(401, 401, "Wrong password").field("pass", "wrong password");
            }
            if (!USERNAME.matcher(username).matches()) {
                throw new ApiError(400, 400, "Username must be 3 to 30 letters, digits, '_' or '.'")
                        .field("user", "invalid username");
            }
            User holder = data.findUserByName(username);
            if (holder != null && holder != user) {
                throw new ApiError(409, 409, "Username is already taken").field("user", "already taken");
            }
            user.username = username;
            user.updated = System.currentTimeMillis() / 1000;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * GET v1/user/email (signed in). Answers unnamed.EmailInfo: "email", "status" (emailStatus: 0 none,
     * 1 verified, 2 unverified while the account's code is unconfirmed, 3 waiting) and "resend_remainder":
     * the verification e-mails left of a waiting address, the codes left of an unverified one. A changed
     * address waits (3) until its verification e-mail is opened, which nothing here can do.
     */
    Object email(Request r) throws ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            User user = signedInUser(r);
            m.put("email", user.email);
            m.put("status", emailStatus(user));
            m.put("resend_remainder", user.emailWaiting ? EMAIL_RESENDS - user.emailResends
                    : emailStatus(user) == 2 ? OTP_REQUESTS - user.otpRequests : 0);
        }
        return m;
    }

    /**
     * POST v1/user/email/validation (signed in; form: old_email = the account's address, empty when it
     * has none, new_email, password). Checks what the change will need and answers
     * unnamed.ChangeEmailValidation.
     */
    Object validateEmailChange(Request r) throws ApiError {
        synchronized (data) {
            checkEmailChange(r, signedInUser(r));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * POST v1/user/email (signed in; form: old_email, new_email, password, otp = the code that
     * v1/user/otp sent). Gives the account the new address, which counts as verified, and answers
     * unnamed.ActionResponse; the code is used up.
     */
    Object changeEmail(Request r) throws ApiError {
        String otp = r.param("otp");
        synchronized (data) {
            User user = signedInUser(r);
            String email = checkEmailChange(r, user);
            Endpoints.useOtp(user, otp == null ? null : otp.trim());
            user.email = email;
            user.emailWaiting = false;
            user.updated = System.currentTimeMillis() / 1000;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /** How many times the verification e-mail of a changed address may be sent again. */
    static final int EMAIL_RESENDS = 3;

    /**
     * POST v3/users/email (signed in; form: old_email, new_email, password; UserApi.changeEmail of the
     * change of a verified address, ActivatedChangeEmailFragment). Checked as v1/user/email is, but
     * with no code: the account takes the new address, which waits for the verification e-mail sent
     * to it ("changeemail_success_send_new_email"). Answers unnamed.ActionResponse.
     */
    Object changeVerifiedEmail(Request r) throws ApiError {
        synchronized (data) {
            User user = signedInUser(r);
            user.email = checkEmailChange(r, user);
            user.emailWaiting = true;
            user.emailResends = 0;
            user.updated = System.currentTimeMillis() / 1000;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * GET v1/user/email/resend_request (signed in; the e-mail page's resend of a waiting address).
     * Sends the verification e-mail again while resends are left, and answers unnamed.EmailResendResult
     * ("resend_remainder").
     */
    Object resendEmailVerification(Request r) throws ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            User user = signedInUser(r);
            if (!user.emailWaiting) {
                throw new ApiError(400, 400, "The e-mail address needs no verification");
            }
            if (user.emailResends >= EMAIL_RESENDS) {
                throw new ApiError(400, 400, "No verification e-mail can be sent again");
            }
            user.emailResends++;
            m.put("resend_remainder", EMAIL_RESENDS - user.emailResends);
        }
        return m;
    }

    /** The new address of an e-mail change, once the old address, the password and the new one pass. */
    private String checkEmailChange(Request r, User user) throws ApiError {
        String old = r.param("old_email") == null ? "" : r.param("old_email").trim();
        String email = r.required("new_email").trim();
        if (!old.equalsIgnoreCase(user.email)) {
            throw new ApiError(400, 400, "The current e-mail address is wrong").field("old_email", "wrong address");
        }
        if (!user.password.equals(r.required("password"))) {
            throw new ApiError(400, 400, "Wrong password").field("password", "wrong password");
        }
        checkNewIdentifier(user, email, false, "new_email");
        return email;
    }

    /**
     * GET v1/user/phone (signed in). Answers unnamed.PhoneResponse: "phone", "status" (0 none,
     * 1 verified, 2 unverified while the account's code is unconfirmed: phoneStatus), "submitted_phone"
     * and "can_send_otp" (1 while the account has codes left, which a change of the number needs).
     */
    Object phone(Request r) throws ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            User user = signedInUser(r);
            m.put("phone", user.phone);
            m.put("status", phoneStatus(user));
            m.put("submitted_phone", user.phone);
            m.put("can_send_otp", user.otpRequests < OTP_REQUESTS ? 1 : 0);
        }
        return m;
    }

    /**
     * POST v1/user/phone/validation (signed in; form: phone, and the password when the account has a
     * number; UserApi.validateAddPhoneNumber and validateEditPhoneNumber). Checks the number as
     * v1/user/phone will and sends a code, kept on the user as v1/user/otp keeps it (past the
     * account's codes, error 1040). Answers unnamed.ActionResponse.
     */
    Object validatePhone(Request r) throws ApiError {
        synchronized (data) {
            User user = signedInUser(r);
            checkPhoneChange(r, user);
            sendOtp(user);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * POST v1/user/phone (signed in; form: phone, otp = the code that the validation sent, and the
     * password when the account has a number; UserApi.addPhoneNumber and editPhoneNumber). The account
     * takes the number, verified by the code, which is used up. Answers unnamed.ActionResponse.
     */
    Object setPhone(Request r) throws ApiError {
        String otp = r.param("otp");
        synchronized (data) {
            User user = signedInUser(r);
            String phone = checkPhoneChange(r, user);
            Endpoints.useOtp(user, otp == null ? null : otp.trim());
            user.phone = phone;
            user.updated = System.currentTimeMillis() / 1000;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /** The new number of a phone change, once the password (of an account that has a number) and the number pass. */
    private String checkPhoneChange(Request r, User user) throws ApiError {
        String phone = r.required("phone").trim();
        if (!user.phone.isEmpty() && !user.password.equals(r.param("password"))) {
            throw new ApiError(400, 400, "Wrong password").field("password", "wrong password");
        }
        checkNewIdentifier(user, phone, true, "phone");
        return phone;
    }

    /**
     * A new address or number of the account (the form's field names it in an error): one of the right
     * form that no other account holds.
     */
    private void checkNewIdentifier(User user, String identifier, boolean phone, String field) throws ApiError {
        if (!(phone ? Endpoints.PHONE : Endpoints.EMAIL).matcher(identifier).matches()) {
            throw new ApiError(400, 400, phone ? "The phone number is not valid" : "The e-mail address is not valid")
                    .field(field, phone ? "invalid number" : "invalid address");
        }
        User holder = data.findUserByName(identifier);
        if (holder != null && holder != user) {
            throw new ApiError(409, 409, phone ? "The phone number is already registered" : "The e-mail address is already registered")
                    .field(field, "already registered");
        }
    }

    /** The social networks that an account can be linked to (the app's UserApi links these two). */
    private static final String[] SOCIAL_SERVICES = {"facebook", "google"};

    /**
     * GET v1/user/social_logins (signed in; UserApi.getSocialLogins). Answers a bare list of
     * unnamed.SocialLogin, one for each network: service_id, username (the linked account's name,
     * "" while none), account_connected and token_valid (1 or 0).
     */
    Object socialLogins(Request r) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            User user = signedInUser(r);
            for (String service : SOCIAL_SERVICES) {
                String[] linked = user.socialLogins.get(service);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("service_id", service);
                m.put("username", linked == null ? "" : linked[1]);
                m.put("account_connected", linked == null ? 0 : 1);
                m.put("token_valid", linked == null ? 0 : 1);
                list.add(m);
            }
        }
        return list;
    }

    /**
     * DELETE v1/user/social_logins/{facebook|google} (signed in). Unlinks the network's account; one
     * that is not linked is refused. Answers unnamed.ActionResponse.
     */
    Object unlinkSocialLogin(Request r, String service) throws ApiError {
        synchronized (data) {
            if (signedInUser(r).socialLogins.remove(service) == null) {
                throw new ApiError(400, 400, "No " + service + " account is linked");
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * POST v1/user/social_logins/{facebook|google} (signed in; form: access_token or google_id_token,
     * the token of the network's sign-in). Links the network's account. The stand-in can't ask the
     * network whose token it is, so the account is named by the user's e-mail (a guess), and a token
     * already linked to another user is refused. Answers unnamed.SocialLoginResult (no fields read).
     */
    Object linkSocialLogin(Request r, String service, String tokenField) throws ApiError {
        String token = r.required(tokenField);
        synchronized (data) {
            User user = signedInUser(r);
            for (User other : data.users.values()) {
                String[] linked = other.socialLogins.get(service);
                if (other != user && linked != null && linked[0].equals(token)) {
                    throw new ApiError(409, 409, "This " + service + " account is linked to another user");
                }
            }
            user.socialLogins.put(service, new String[] {token, user.email});
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    private User signedInUser(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }
}
