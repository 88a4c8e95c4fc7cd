package unnamed;

/**
 * What a confirmed code answers, as the other version's OTP screens take it: the bound of their
 * confirm result (OtpFeatureInjector) and ChangeEmailOtpActivity's listener result. Held by no file;
 * its users call no member. ActionResponse is one.
 */
public interface OtpResult {
}
