/*
 * Copies a creator settings response into the CreatorSetting model. Three response groups, and the
 * video promo of the other setting, are read and passed field by field to the model's
 * constructors. No state is kept between calls.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Turns the creator settings answer into the CreatorSetting model, group by group and field by
 * field (ProfileMapper's conversion).
 */
public final class CreatorSettingsConverter {
    /**
     * Private, so the class is used only through its static method.
     */
    private CreatorSettingsConverter() {
    }

    @NotNull
    public static CreatorSetting toCreatorSetting(@NotNull CreatorSettings settings) {
        // The groups are read once into locals and dereferenced without checks. A response that
        // lacks a group, or the other setting, ends in NullPointerException rather than in a
        // partly filled model.
        CreatorSettings.AdministratorSettingResponse admin = settings.getAdministratorSetting();
        CreatorSettings.VtmSettingResponse vtm = settings.getVtmSetting();
        CreatorSettings.PlagiarismToolSettingResponse plagiarism = settings.getPlagiarismToolSetting();
        return new CreatorSetting(
                new CreatorSetting.AdministratorSetting(admin.getLoungeForumId(), admin.getElbeliaCreatorAdminId(), admin.getElbeliaCreatorAdminEmail()),
                new CreatorSetting.VtmSetting(vtm.getDelayRequestDays(), vtm.getVtmMinPost(), vtm.getVtmMinThread(), vtm.getThreadReviewTimeInDay()),
                new CreatorSetting.PlagiarismToolSetting(plagiarism.getCopyscapeFullComparisonLevel(), plagiarism.getPlagiarismMinPercentMatch(), plagiarism.getPlagiarismMinChars()),
                new CreatorSetting.OtherSetting(settings.getOtherSetting().getVideoPromo()));
    }
}
