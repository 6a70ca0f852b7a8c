package com.freemesy.android.feature.account

import com.freemesy.android.R

/** The legal and informational documents that LegalDocumentScreen shows (its texts are LegalPolicies'). */
enum class LegalDocument { PrivacySettings, PrivacyPolicy, Terms, AboutApp }

/** The rows of the profile tab, each opening its settings screen: the title and an optional subtitle (string ids). */
enum class ProfilePanel(val title: Int, val subtitle: Int?) {
    PersonalInfo(R.string.profile_personal_info, null),
    AccountSettings(R.string.profile_account_settings, null),
    MyListings(R.string.mine_title, null),
    Privacy(R.string.profile_privacy, null),
    Appearance(R.string.appearance_title, null),
    Help(R.string.help_title, null),
    Safety(R.string.safety_title, null),
    About(R.string.about_title, null),
}
