/*
 * Turns a fixed integer into one value on demand, so a single Function0 class can stand in for
 * many unrelated producers. invoke switches on index. Indices 0 and 1 find SQLite methods by
 * reflection and give null on failure. Index 5 sizes a disk cache from the volume's capacity.
 * Indices 10 to 14 call m9.f_2 with class and INSTANCE arrays for analytics payload types, 23 and
 * 24 build typography objects, 27 and 28 read from a source and wrap its failures, and several
 * indices always throw. Nothing is cached between calls, and index 1 yields null until
 * BaseActivity.threadSessionMethod holds a Method.
 */
package app.handlers

import J9.C_2
import J9.r_2
import J9.y
import N1.t_2
import analytics.events.*
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.StatFs
import androidx.compose.ui.text.s_2
import app.typography.BrandTypography
import app.typography.DsFonts
import app.typography.DsTypography
import com.appsflyer.AppsFlyerLib
import com.squareup.wire.ReverseProtoWriter
import com.norrivia.multiplatform.data.clientmetrics.data.model.ApiMetricName
import com.norrivia.multiplatform.data.clientmetrics.data.model.ApiMetricType
import java.io.File
import java.lang.reflect.Method
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.text.CharDirectionality

/**
 * Holds only the index chosen at construction, so one instance runs the same branch on every call
 * and a different value needs a new LazyProvider. As a Function0 it fits wherever a no-argument
 * producer of Any? is expected. The caller has to cast the result to the type that its index
 * produces, because the declared type is Any?.
 */
class LazyProvider(val index: Int) : Function0<Any?> {
    /**
     * Runs the selected branch's work on each call, and this class keeps no memo. A second invoke
     * repeats the reflective lookups, the StatFs probe and the typography build. A caller that
     * wants one value per index must keep the first result itself. Outcomes vary by branch: a
     * value, null (indices 0 and 1 on failure), or a throw (16 to 22 and 25 always, 27 and 28 when
     * their source fails).
     */
    override fun invoke(): Any? {
        // An index with no branch of its own, including a negative one or anything above 28,
        // reaches the else branch and returns r9.D_2.b instead of throwing.
        when (this.index) {
            // Finds the declared, non-public getThreadSession method on SQLiteDatabase and sets
            // isAccessible so code outside that class can invoke it. runCatching turns any failure
            // into a null result, for example NoSuchMethodException when the platform class has no
            // such method or an exception raised by setAccessible. Callers of this index must
            // therefore handle null.
            0 -> return runCatching {
                SQLiteDatabase::class.java
                    .getDeclaredMethod("getThreadSession")
                    .also { it.isAccessible = true }
            }
                .getOrNull()
            // Looks up beginTransaction on whatever class getThreadSession returns, using
            // reflection instead of naming that class, so the lookup follows the platform's own
            // return type. getDeclaredMethod needs an exact parameter match: (int,
            // SQLiteTransactionListener, int, CancellationSignal). Changing or reordering any of
            // the four makes the lookup throw, and runCatching turns that into null.
            1 -> return runCatching {
                // Takes its input from BaseActivity.threadSessionMethod and does not call branch 0
                // here. When that value is null, the safe calls short-circuit and the result is
                // null. When it holds an object that is not a Method, the cast throws
                // ClassCastException, and runCatching also turns that into null.
                val getThreadSession =
                    BaseActivity.threadSessionMethod.value as Method?
                getThreadSession
                    ?.returnType
                    ?.getDeclaredMethod(
                        "beginTransaction",
                        Int::class.javaPrimitiveType,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType,
                        CancellationSignal::class.java,
                    )
            }
                .getOrNull()
            // Returns the AppsFlyer SDK's shared instance from getInstance, so repeated calls hand
            // back the SDK's own object instead of creating a new one.
            2 -> return AppsFlyerLib.getInstance()
            // resource id
            3 -> return 2131165901
            // Returns the Unit object, so this index carries no data; the only effect is that
            // invoke ran.
            4 -> return Unit
            // Gathers the four inputs for b2.i: a file-system value, a coroutine context value,
            // the cache directory and a byte limit. The limit starts at the floor and changes only
            // if the whole StatFs probe below completes without an exception.
            5 -> {
                val fileSystem: y = r_2.a
                val context = kotlin.coroutines.g_2.a
                // The folder name "coil3_disk_cache" selects the directory. directory.i() below
                // turns this C_2 value into the File that is created and measured, while b2.i
                // receives the C_2 value itself.
                val directory: C_2 = r_2.b.h("coil3_disk_cache")
                // The fallback is 10 * 1024 * 1024 = 10485760 bytes. It is also the lower clamp
                // bound below, so a failed probe and a very small volume both end at this same
                // limit.
                var maxSize = 10485760L
                // Every exception from resolving, creating or measuring the directory is caught
                // and dropped, leaving maxSize at the fallback. The cache is still built, just
                // with the minimum limit, so storage problems never stop this index from
                // returning.
                try {
                    // Any exception thrown while turning the directory into a java.io.File lands
                    // in the catch below, like the StatFs failures.
                    val file: File = directory.i()
                    // mkdir runs before StatFs because the StatFs constructor throws
                    // IllegalArgumentException for a path that does not exist. mkdir returns false
                    // both when the folder already exists and when it cannot be created, and that
                    // result is ignored. A real creation failure therefore shows up only as the
                    // StatFs exception.
                    file.mkdir()
                    // StatFs describes the whole file system that holds the folder, so the figures
                    // reflect the volume and not the folder's own contents.
                    val stats = StatFs(file.absolutePath)
                    // blockCountLong counts all blocks on the volume, not just free ones, so the
                    // limit follows total capacity. With 4096-byte blocks: 2,000,000 blocks give
                    // 8,192,000,000 bytes, and 2% is 163,840,000, which stays. 100,000 blocks give
                    // 8,192,000, which is raised to 10485760. 16,000,000 blocks give
                    // 1,310,720,000, which is cut to 262144000.
                    val blockCount = stats.blockCountLong
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                // Passes the byte limit first, then the file-system value, the directory as its
                // C_2 value, and the context. Argument order matters because all four are passed
                // positionally.
                return b2.i(maxSize, fileSystem, directory, context)
            }
            // Calls the static a() on Wire's ReverseProtoWriter each time this index is invoked
            // and returns its result unchanged.
            6 -> return ReverseProtoWriter.a()
            // Forwards the result of cachedSerializer on ApiMetricName unchanged.
            7 -> return ApiMetricName.cachedSerializer()
            // Same forwarding as index 7, for ApiMetricType, so the two indices differ only in the
            // type they ask.
            8 -> return ApiMetricType.cachedSerializer()
            // Reads the static field a of h2.c_2; nothing is constructed in this branch.
            9 -> return h2.c_2.a
            // Indices 10 to 14 all call m9.f_2 with the same five-argument shape. The arguments
            // are a fully qualified name string, the base KClass, an array of subclass KClasses,
            // an array of INSTANCE objects written in the same order as those classes, and an
            // empty array. Here LinkPayload sits beside AttributionContentLinkPayloadSerializer
            // and PushIdEvent beside PushIdSerializer.
            10 -> return m9.f_2(
                "com.norrivia.multiplatform.data.core.analytics.generated.AttributionContent",
                AttributionContent::class,
                arrayOf(LinkPayload::class, PushIdEvent::class),
                arrayOf(AttributionContentLinkPayloadSerializer.INSTANCE, PushIdSerializer.INSTANCE),
                emptyArray(),
            )
            // Nine classes and nine INSTANCE objects, matched by position and not by name.
            // GamingClickEvent is fourth in the first array and pairs with GamingClickSerializer,
            // fourth in the second. Adding a click type means inserting its class and its INSTANCE
            // at the same index in both arrays.
            11 -> return m9.f_2(
                "com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload",
                ClickPayload::class,
                arrayOf(
                    BigLinkClick::class,
                    CashoutClick::class,
                    DeepLinkClick::class,
                    GamingClickEvent::class,
                    GeneralClick::class,
                    SocialClick::class,
                    SportsClick::class,
                    StatsClick::class,
                    ClickPayloadTestClick::class,
                ),
                arrayOf(
                    BigLinkClickSerializer.INSTANCE,
                    CashoutClickSerializer.INSTANCE,
                    DeepLinkClickSerializer.INSTANCE,
                    GamingClickSerializer.INSTANCE,
                    GeneralClickSerializer.INSTANCE,
                    SocialClickSerializer.INSTANCE,
                    SportsClickSerializer.INSTANCE,
                    StatsClickSerializer.INSTANCE,
                    ClickPayloadTestClickSerializer.INSTANCE,
                ),
                emptyArray(),
            )
            // The class array runs from a long block of short-named classes, through named event
            // classes, to another short-named block, and the INSTANCE array follows the same
            // order. The named entries line up by position, such as MatchPin with
            // MatchPinSerializer and SessionStart with SessionStartSerializer. Adding or removing
            // an entry in only one array would misalign every later pair, so edit both at the same
            // index and check a nearby named pair.
            12 -> return m9.f_2(
                "com.norrivia.multiplatform.data.core.analytics.generated.EventPayload",
                EventPayload::class,
                arrayOf(
                    T_2::class, W_2::class, Z_2::class, c0_2::class, f0_2::class, i0_2::class, l0_2::class, o0_2::class, r0_2::class, u0_2::class,
                    x0_2::class, A0_2::class, D0_2::class, G0_2::class, J0::class, M0_2::class, P0_2::class, S0_2::class, V0_2::class, Y0_2::class,
                    b1_2::class, e1_2::class, h1_2::class, k1_2::class, n1_2::class, q1_2::class, t1_2::class, w1_2::class, z1_2::class, C1_2::class,
                    F1_2::class, I1_2::class, L1_2::class, O1_2::class, R1_2::class, U1_2::class, X1::class, a2_2::class, d2_2::class, g2_2::class,
                    j2::class, m2_2::class, p2_2::class, s2_2::class, v2_2::class, y2_2::class, B2_2::class, E2_2::class, H2_2::class, K2_2::class,
                    N2_2::class, Q2_2::class, T2_2::class, W2_2::class, Z2_2::class, c3_2::class, f3_2::class, i3_2::class, l3_2::class, o3_2::class,
                    r3_2::class, u3_2::class, x3_2::class, A3_2::class, D3_2::class, G3_2::class, J3_2::class, M3_2::class, P3::class, S3_2::class,
                    V3_2::class, Y3_2::class, b4_2::class, e4_2::class, h4_2::class, k4_2::class, n4::class, q4_2::class, t4_2::class, w4_2::class,
                    z4::class, C4_2::class, F4_2::class, I4_2::class, L4_2::class, O4_2::class, R4_2::class, U4_2::class, X4_2::class, a5_2::class,
                    d5_2::class, g5_2::class, j5_2::class, m5_2::class, p5_2::class, s5_2::class, v5_2::class, y5::class, B5_2::class, E5_2::class,
                    H5_2::class, K5_2::class, N5_2::class, Q5_2::class, T5_2::class, W5_2::class, Z5_2::class, c6_2::class, f6_2::class, i6_2::class,
                    l6_2::class, o6_2::class, r6_2::class, u6_2::class, x6_2::class, A6_2::class, D6_2::class, G6_2::class, J6_2::class, M6_2::class,
                    P6_2::class, S6_2::class, V6_2::class, Y6_2::class, b7_2::class, e7_2::class, h7_2::class, k7_2::class, n7_2::class, q7_2::class,
                    t7_2::class, w7_2::class, z7_2::class, C7_2::class, F7_2::class, I7_2::class, L7_2::class, O7_2::class, R7_2::class, U7_2::class,
                    X7_2::class, a8_2::class, d8::class, g8_2::class, j8_2::class, m8_2::class, p8_2::class, s8_2::class, v8_2::class, y8_2::class,
                    B8_2::class, E8_2::class, H8_2::class, K8_2::class, N8_2::class, Q8_2::class, T8_2::class, W8_2::class, Z8_2::class, c9_2::class,
                    f9_2::class, i9_2::class, l9_2::class, o9_2::class, r9_2::class, u9_2::class, x9_2::class, A9_2::class, D9_2::class, G9_2::class,
                    J9_2::class, M9_2::class, P9::class, S9_2::class, V9_2::class, Y9_2::class, ba_2::class, ea_2::class, ha_2::class, ka_2::class,
                    na_2::class, qa::class, ta::class, wa::class, za::class, Ca::class, Fa::class, Ia::class, La::class, Oa::class,
                    Ra::class, Ua::class, Xa::class, ab::class, db::class, gb::class, jb::class, mb::class, pb::class, sb::class,
                    vb::class, yb::class, Bb::class, Eb::class, Hb::class, Kb::class, Nb::class, Qb::class, Tb::class, Wb::class,
                    Zb::class, cc::class, fc::class, ic::class, lc::class, oc::class, rc::class, uc::class, xc::class, Ac::class,
                    Dc::class, Gc::class, Jc::class, Mc::class, Pc::class, Sc::class, Vc::class, Yc::class, bd::class, ed::class,
                    hd::class, kd::class, nd::class, qd::class, td::class,
                    MatchPin::class,
                    MenuIconAccountEvent::class,
                    MultimediaContainerManipulation::class,
                    MultimediaRequestResult::class,
                    MyBetsActiveEvent::class,
                    MyBetsGenerosityCta::class,
                    MyBetsGenerosityToggleEvent::class,
                    MyBetsGoToBet::class,
                    MyBetsPrepared::class,
                    MyBetsResulted::class,
                    MyBetsSeeBetsEvent::class,
                    MyBetsShowMore::class,
                    MyBetsSidebarEvent::class,
                    MyBetsSwitcherEvent::class,
                    MyMessageOpen::class,
                    Notification::class,
                    NuveiCashierAlternativeVerification::class,
                    NuveiCashierCancelWithdrawal::class,
                    NuveiCashierCardRegistrationFailedEvent::class,
                    NuveiCashierCardRegistrationSuccess::class,
                    NuveiCashierContactSupportEvent::class,
                    NuveiCashierCreditCardPaste::class,
                    NuveiCashierFieldComplete::class,
                    NuveiCashierFieldError::class,
                    NuveiCashierFlowRedirectPaymentMethods::class,
                    NuveiCashierInteractionEvent::class,
                    NuveiCashierOpenEvent::class,
                    NuveiCashierPaymentsDepositAttempt::class,
                    NuveiCashierDepositErrorEvent::class,
                    NuveiCashierPaymentsDepositPendingEvent::class,
                    NuveiCashierPaymentsDepositSuccess::class,
                    NuveiCashierSuggestedAmountClick::class,
                    NuveiCashierUnknownEvent::class,
                    NuveiCashierWithdrawalFailureEvent::class,
                    NuveiCashierWithdrawalRequestCreated::class,
                    NuveiCashierWithdrawalSuccess::class,
                    OfferOpenEvent::class,
                    OnboardingApproval::class,
                    OpenResendEmailPage::class,
                    ExtendedFirstTimeDepositReminderExperimentActivated::class,
                    PE123BetNowClickedEvent::class,
                    PE123ChallengeCompleteStep1::class,
                    PE123ChallengeCompleteStep2::class,
                    PE123ChallengeCompleteStep3Event::class,
                    PE123ChallengeSeen::class,
                    Pe123OnboardingChallengeSegmentEvent::class,
                    PE156LoginRedirectionVariantActivated::class,
                    Pe160HomeInspirationalTitlesCopyShowEvent::class,
                    PE162OnboardingSurveyAnswered::class,
                    PE162OnboardingSurveyDroppedEvent::class,
                    PE162OnboardingSurveyVariantSeen::class,
                    PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent::class,
                    CasinoSectionInSportsHomeVariantActivated::class,
                    PE189LowBalanceBetslipVariantShownEvent::class,
                    PE207DesignUpliftSurveyAnswered::class,
                    PE207DesignUpliftSurveyDropped::class,
                    PE207DesignUpliftSurveySeenEvent::class,
                    PageviewCta::class,
                    Pe131DescriptiveOddButtonShownEvent::class,
                    PhoneVerified::class,
                    PlayerCashierAccordionClosed::class,
                    PlayerCashierAccordionOpen::class,
                    PlayerCashierCopyButtonClickEvent::class,
                    PlayerCashierFinishedLoadingEvent::class,
                    PlayerCashierStartLoadingEvent::class,
                    PlayerCashierSuggestedDepositAmountClickedEvent::class,
                    PostbetPlacementOpen::class,
                    PrivacySettings::class,
                    PromoHub::class,
                    RegisterAttempt::class,
                    RegisterButtonClickedEvent::class,
                    RegisterNewHeaderEvent::class,
                    RegistrationAddressFillEvent::class,
                    RegistrationBannerClicked::class,
                    RegistrationContinue::class,
                    RegistrationDepositPrompt::class,
                    RegistrationDepositPromptClickDeposit::class,
                    RegistrationDepositPromptClickExploreEvent::class,
                    RegistrationDisplayOptionsEvent::class,
                    RegistrationError::class,
                    RegistrationExitPopupContinueEvent::class,
                    RegistrationExitPopupExitEvent::class,
                    RegistrationExitPopupShownEvent::class,
                    RegistrationInputFilled::class,
                    RegistrationMultiStep::class,
                    RegistrationOpenMyInboxAttempt::class,
                    RegistrationRequestResult::class,
                    RegistrationSecondStepEntriesContinue::class,
                    RegistrationSecondStepEntriesErrorsEvent::class,
                    RegistrationSelect::class,
                    RegistrationStep1::class,
                    RegistrationStep3Event::class,
                    ReopenAccountFaceIdVerificationEvent::class,
                    ReopenAccountFaceIDVerificationClickContinue::class,
                    ReopenAccountKYCAttempt::class,
                    ReopenAccountKYCChooseFileEvent::class,
                    ReopenAccountKYCClose::class,
                    ReopenAccountKycCompleteEvent::class,
                    ReopenAccountKYCFileError::class,
                    ReopenAccountKycIntentEvent::class,
                    ReopenAccountKeepAccountClosed::class,
                    ReopenAccountEvent::class,
                    ReopenAccountStartEvent::class,
                    ReopenAccountStartVerificationEvent::class,
                    ReopenAccountVerificationUnsuccessful::class,
                    ReopenAccountVerificationIFrameEvent::class,
                    ReopenLoginOpen::class,
                    ReopenLoginAttempt::class,
                    ResendActivationEmailEvent::class,
                    ResetPasswordVerificationUnsuccessful::class,
                    Oj::class,
                    Rj::class,
                    SearchResultsRefresh::class,
                    SectionViewportVisibility::class,
                    SerProValidationErrorEvent::class,
                    dk::class,
                    SessionEndEvent::class,
                    SessionScreenVisitEvent::class,
                    SessionStart::class,
                    SessionType::class,
                    SessionUser::class,
                    SettingsChangeTheme::class,
                    SocialOpen::class,
                    SportMenuClick::class,
                    SportEventOpenedEvent::class,
                    Hk::class,
                    SportMenuCloseEvent::class,
                    StatsOpen::class,
                    SuperAdvantageHideTooltip::class,
                    SuperAdvantageShowTooltipEvent::class,
                    SuperPronoAnswerClickEvent::class,
                    SuperPronoBannerClick::class,
                    SuperPronoLoad::class,
                    SuperPronoPlayEvent::class,
                    SuperPronoPromptClickEvent::class,
                    SuperPronoPromptView::class,
                    SuperPronoSubmit::class,
                    BrandBetsBetslipEventAdd::class,
                    BrandBetsEvent::class,
                    SurveyAnswered::class,
                    SurveyDroppedEvent::class,
                    SurveySeenEvent::class,
                    TabTicketsEvent::class,
                    TestEvent::class,
                    TicketDetailsClose::class,
                    Pl::class,
                    Sl::class, Vl::class, Yl::class, bm::class, em::class, hm::class, km::class, nm::class, qm::class,
                    tm::class, wm::class, zm::class, Cm::class, Fm::class, Im::class, Lm::class, Om::class, Rm::class, Um::class,
                    Xm::class, an::class, dn::class, gn::class, jn::class, mn::class, pn::class, sn::class, vn::class, yn::class,
                    Bn::class, En::class, Hn::class, Kn::class, Nn::class, Qn::class, Tn::class, Wn::class, Zn::class, co::class,
                    go::class, jo::class, mo::class, po::class, so::class, vo::class, yo::class, Bo::class, Eo::class, Ho::class,
                    Ko::class, No::class, Qo::class, To::class, Wo::class, Zo::class, cp::class, fp::class,
                ),
                arrayOf(
                    Q_2.INSTANCE, U_2.INSTANCE, X_2.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, B0_2.INSTANCE, E0_2.INSTANCE, H0_2.INSTANCE, K0_2.INSTANCE, N0_2.INSTANCE, Q0_2.INSTANCE, T0_2.INSTANCE, W0.INSTANCE,
                    Z0_2.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, A1_2.INSTANCE,
                    D1_2.INSTANCE, G1_2.INSTANCE, J1_2.INSTANCE, M1_2.INSTANCE, P1_2.INSTANCE, S1_2.INSTANCE, V1_2.INSTANCE, Y1_2.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, C2_2.INSTANCE, F2_2.INSTANCE, I2_2.INSTANCE,
                    L2_2.INSTANCE, O2.INSTANCE, R2_2.INSTANCE, U2_2.INSTANCE, X2_2.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, B3_2.INSTANCE, E3_2.INSTANCE, H3_2.INSTANCE, K3.INSTANCE, N3_2.INSTANCE, Q3_2.INSTANCE,
                    T3_2.INSTANCE, W3_2.INSTANCE, Z3_2.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, A4_2.INSTANCE, D4_2.INSTANCE, G4.INSTANCE, J4_2.INSTANCE, M4_2.INSTANCE, P4_2.INSTANCE, S4_2.INSTANCE, V4_2.INSTANCE, Y4_2.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, C5_2.INSTANCE,
                    F5_2.INSTANCE, I5_2.INSTANCE, L5_2.INSTANCE, O5_2.INSTANCE, R5_2.INSTANCE, U5_2.INSTANCE, X5_2.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, B6_2.INSTANCE, E6_2.INSTANCE, H6_2.INSTANCE, K6_2.INSTANCE,
                    N6_2.INSTANCE, Q6_2.INSTANCE, T6_2.INSTANCE, W6_2.INSTANCE, Z6_2.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, A7_2.INSTANCE, D7_2.INSTANCE, G7_2.INSTANCE, J7_2.INSTANCE, M7_2.INSTANCE, P7_2.INSTANCE, S7_2.INSTANCE,
                    V7_2.INSTANCE, Y7_2.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, C8_2.INSTANCE, F8.INSTANCE, I8_2.INSTANCE, L8_2.INSTANCE, O8_2.INSTANCE, R8_2.INSTANCE, U8_2.INSTANCE, X8_2.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, B9_2.INSTANCE, E9_2.INSTANCE,
                    H9.INSTANCE, K9_2.INSTANCE, N9.INSTANCE, Q9_2.INSTANCE, T9_2.INSTANCE, W9_2.INSTANCE, Z9.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, Aa.INSTANCE, Da.INSTANCE, Ga.INSTANCE, Ja.INSTANCE, Ma.INSTANCE,
                    Pa.INSTANCE, Sa.INSTANCE, Va.INSTANCE, Ya.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, Cb.INSTANCE, Fb.INSTANCE, Ib.INSTANCE, Lb.INSTANCE, Ob.INSTANCE, Rb.INSTANCE, Ub.INSTANCE,
                    Xb.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    Bc.INSTANCE, Ec.INSTANCE, Hc.INSTANCE, Kc.INSTANCE, Nc.INSTANCE, Qc.INSTANCE, Tc.INSTANCE, Wc.INSTANCE, Zc.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    MatchPinSerializer.INSTANCE,
                    MenuIconAccountEventSerializer.INSTANCE,
                    MultimediaContainerManipulationSerializer.INSTANCE,
                    MultimediaRequestResultSerializer.INSTANCE,
                    MyBetsActiveEventSerializer.INSTANCE,
                    MyBetsGenerosityCtaSerializer.INSTANCE,
                    MyBetsGenerosityToggleEventSerializer.INSTANCE,
                    MyBetsGoToBetSerializer.INSTANCE,
                    MyBetsPreparedSerializer.INSTANCE,
                    MyBetsResultedSerializer.INSTANCE,
                    MyBetsSeeBetsEventSerializer.INSTANCE,
                    MyBetsShowMoreSerializer.INSTANCE,
                    MyBetsSidebarEventSerializer.INSTANCE,
                    MyBetsSwitcherEventSerializer.INSTANCE,
                    MyMessageOpenSerializer.INSTANCE,
                    NotificationSerializer.INSTANCE,
                    NuveiCashierAlternativeVerificationSerializer.INSTANCE,
                    NuveiCashierCancelWithdrawalSerializer.INSTANCE,
                    NuveiCashierCardRegistrationFailedEventSerializer.INSTANCE,
                    NuveiCashierCardRegistrationSuccessSerializer.INSTANCE,
                    NuveiCashierContactSupportEventSerializer.INSTANCE,
                    NuveiCashierCreditCardPasteSerializer.INSTANCE,
                    NuveiCashierFieldCompleteSerializer.INSTANCE,
                    NuveiCashierFieldErrorSerializer.INSTANCE,
                    NuveiCashierFlowRedirectPaymentMethodsSerializer.INSTANCE,
                    NuveiCashierInteractionEventSerializer.INSTANCE,
                    NuveiCashierOpenEventSerializer.INSTANCE,
                    NuveiCashierPaymentsDepositAttemptSerializer.INSTANCE,
                    NuveiCashierDepositErrorEventSerializer.INSTANCE,
                    NuveiCashierPaymentsDepositPendingEventSerializer.INSTANCE,
                    NuveiCashierPaymentsDepositSuccessSerializer.INSTANCE,
                    NuveiCashierSuggestedAmountClickSerializer.INSTANCE,
                    NuveiCashierUnknownEventSerializer.INSTANCE,
                    NuveiCashierWithdrawalFailureEventSerializer.INSTANCE,
                    NuveiCashierWithdrawalRequestCreatedSerializer.INSTANCE,
                    NuveiCashierWithdrawalSuccessSerializer.INSTANCE,
                    OfferOpenEventSerializer.INSTANCE,
                    OnboardingApprovalSerializer.INSTANCE,
                    OpenResendEmailPageSerializer.INSTANCE,
                    ExtendedFirstTimeDepositReminderExperimentActivatedSerializer.INSTANCE,
                    PE123BetNowClickedEventSerializer.INSTANCE,
                    PE123ChallengeCompleteStep1Serializer.INSTANCE,
                    PE123ChallengeCompleteStep2Serializer.INSTANCE,
                    PE123ChallengeCompleteStep3EventSerializer.INSTANCE,
                    PE123ChallengeSeenSerializer.INSTANCE,
                    Pe123OnboardingChallengeSegmentEventSerializer.INSTANCE,
                    PE156LoginRedirectionVariantActivatedSerializer.INSTANCE,
                    Pe160HomeInspirationalTitlesCopyShowEventSerializer.INSTANCE,
                    PE162OnboardingSurveyAnsweredSerializer.INSTANCE,
                    PE162OnboardingSurveyDroppedEventSerializer.INSTANCE,
                    PE162OnboardingSurveyVariantSeenSerializer.INSTANCE,
                    PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEventSerializer.INSTANCE,
                    CasinoSectionInSportsHomeVariantActivatedSerializer.INSTANCE,
                    PE189LowBalanceBetslipVariantShownEventSerializer.INSTANCE,
                    PE207DesignUpliftSurveyAnsweredSerializer.INSTANCE,
                    PE207DesignUpliftSurveyDroppedSerializer.INSTANCE,
                    PE207DesignUpliftSurveySeenEventSerializer.INSTANCE,
                    PageviewCtaSerializer.INSTANCE,
                    Pe131DescriptiveOddButtonShownEventSerializer.INSTANCE,
                    PhoneVerifiedSerializer.INSTANCE,
                    PlayerCashierAccordionClosedSerializer.INSTANCE,
                    PlayerCashierAccordionOpenSerializer.INSTANCE,
                    PlayerCashierCopyButtonClickEventSerializer.INSTANCE,
                    PlayerCashierFinishedLoadingEventSerializer.INSTANCE,
                    PlayerCashierStartLoadingEventSerializer.INSTANCE,
                    PlayerCashierSuggestedDepositAmountClickedEventSerializer.INSTANCE,
                    PostbetPlacementOpenSerializer.INSTANCE,
                    PrivacySettingsSerializer.INSTANCE,
                    PromoHubSerializer.INSTANCE,
                    RegisterAttemptSerializer.INSTANCE,
                    RegisterButtonClickedEventSerializer.INSTANCE,
                    RegisterNewHeaderEventSerializer.INSTANCE,
                    RegistrationAddressFillEventSerializer.INSTANCE,
                    RegistrationBannerClickedSerializer.INSTANCE,
                    RegistrationContinueSerializer.INSTANCE,
                    RegistrationDepositPromptSerializer.INSTANCE,
                    RegistrationDepositPromptClickDepositSerializer.INSTANCE,
                    RegistrationDepositPromptClickExploreEventSerializer.INSTANCE,
                    RegistrationDisplayOptionsEventSerializer.INSTANCE,
                    RegistrationErrorSerializer.INSTANCE,
                    RegistrationExitPopupContinueEventSerializer.INSTANCE,
                    RegistrationExitPopupExitEventSerializer.INSTANCE,
                    RegistrationExitPopupShownEventSerializer.INSTANCE,
                    RegistrationInputFilledSerializer.INSTANCE,
                    RegistrationMultiStepSerializer.INSTANCE,
                    RegistrationOpenMyInboxAttemptSerializer.INSTANCE,
                    RegistrationRequestResultSerializer.INSTANCE,
                    RegistrationSecondStepEntriesContinueSerializer.INSTANCE,
                    RegistrationSecondStepEntriesErrorsEventSerializer.INSTANCE,
                    RegistrationSelectSerializer.INSTANCE,
                    RegistrationStep1Serializer.INSTANCE,
                    RegistrationStep3EventSerializer.INSTANCE,
                    ReopenAccountFaceIdVerificationEventSerializer.INSTANCE,
                    ReopenAccountFaceIDVerificationClickContinueSerializer.INSTANCE,
                    ReopenAccountKYCAttemptSerializer.INSTANCE,
                    ReopenAccountKYCChooseFileEventSerializer.INSTANCE,
                    ReopenAccountKYCCloseSerializer.INSTANCE,
                    ReopenAccountKycCompleteEventSerializer.INSTANCE,
                    ReopenAccountKYCFileErrorSerializer.INSTANCE,
                    ReopenAccountKycIntentEventSerializer.INSTANCE,
                    ReopenAccountKeepAccountClosedSerializer.INSTANCE,
                    ReopenAccountEventSerializer.INSTANCE,
                    ReopenAccountStartEventSerializer.INSTANCE,
                    ReopenAccountStartVerificationEventSerializer.INSTANCE,
                    ReopenAccountVerificationUnsuccessfulSerializer.INSTANCE,
                    ReopenAccountVerificationIFrameEventSerializer.INSTANCE,
                    ReopenLoginOpenSerializer.INSTANCE,
                    ReopenLoginAttemptSerializer.INSTANCE,
                    ResendActivationEmailEventSerializer.INSTANCE,
                    ResetPasswordVerificationUnsuccessfulSerializer.INSTANCE,
                    Mj.INSTANCE,
                    Pj.INSTANCE,
                    SearchResultsRefreshSerializer.INSTANCE,
                    SectionViewportVisibilitySerializer.INSTANCE,
                    SerProValidationErrorEventSerializer.INSTANCE,
                    analytics.events.INSTANCE,
                    SessionEndEventSerializer.INSTANCE,
                    SessionScreenVisitEventSerializer.INSTANCE,
                    SessionStartSerializer.INSTANCE,
                    SessionTypeSerializer.INSTANCE,
                    SessionUserSerializer.INSTANCE,
                    SettingsChangeThemeSerializer.INSTANCE,
                    SocialOpenSerializer.INSTANCE,
                    SportMenuClickSerializer.INSTANCE,
                    SportEventOpenedEventSerializer.INSTANCE,
                    Fk.INSTANCE,
                    SportMenuCloseEventSerializer.INSTANCE,
                    StatsOpenSerializer.INSTANCE,
                    SuperAdvantageHideTooltipSerializer.INSTANCE,
                    SuperAdvantageShowTooltipEventSerializer.INSTANCE,
                    SuperPronoAnswerClickEventSerializer.INSTANCE,
                    SuperPronoBannerClickSerializer.INSTANCE,
                    SuperPronoLoadSerializer.INSTANCE,
                    SuperPronoPlayEventSerializer.INSTANCE,
                    SuperPronoPromptClickEventSerializer.INSTANCE,
                    SuperPronoPromptViewSerializer.INSTANCE,
                    SuperPronoSubmitSerializer.INSTANCE,
                    BrandBetsBetslipEventAddSerializer.INSTANCE,
                    BrandBetsEventSerializer.INSTANCE,
                    SurveyAnsweredSerializer.INSTANCE,
                    SurveyDroppedEventSerializer.INSTANCE,
                    SurveySeenEventSerializer.INSTANCE,
                    TabTicketsEventSerializer.INSTANCE,
                    TestEventSerializer.INSTANCE,
                    TicketDetailsCloseSerializer.INSTANCE,
                    Nl.INSTANCE,
                    Ql.INSTANCE, Tl.INSTANCE, Wl.INSTANCE, Zl.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, Am.INSTANCE, Dm.INSTANCE, Gm.INSTANCE, Jm.INSTANCE, Mm.INSTANCE, Pm.INSTANCE, Sm.INSTANCE,
                    Vm.INSTANCE, Ym.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, Cn.INSTANCE, Fn.INSTANCE, In.INSTANCE, Ln.INSTANCE, On.INSTANCE, Rn.INSTANCE, Un.INSTANCE, Xn.INSTANCE, analytics.events.INSTANCE,
                    analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE, Co.INSTANCE, Fo.INSTANCE,
                    Io.INSTANCE, Lo.INSTANCE, Oo.INSTANCE, Ro.INSTANCE, Uo.INSTANCE, Xo.INSTANCE, analytics.events.INSTANCE, analytics.events.INSTANCE,
                ),
                emptyArray(),
            )
            // Three SocialElement subclasses with their three INSTANCE objects.
            // BettingRoomFiltersElement and TicketDetailsBetsPositionElement pair with serializers
            // named without the Element suffix, so position, not name, decides the match.
            13 -> return m9.f_2(
                "com.norrivia.multiplatform.data.core.analytics.generated.SocialElement",
                SocialElement::class,
                arrayOf(BettingRoomFiltersElement::class, FeedExploreSection::class, TicketDetailsBetsPositionElement::class),
                arrayOf(BettingRoomFiltersSerializer.INSTANCE, FeedExploreSectionSerializer.INSTANCE, TicketDetailsBetsPositionSerializer.INSTANCE),
                emptyArray(),
            )
            // Same shape for SocialToggle: FollowToggle, ShareStakeToggleEvent and
            // SubscribeToggle, each paired with the INSTANCE at its position in the second array.
            14 -> return m9.f_2(
                "com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle",
                SocialToggle::class,
                arrayOf(FollowToggle::class, ShareStakeToggleEvent::class, SubscribeToggle::class),
                arrayOf(FollowToggleSerializer.INSTANCE, ShareStakeToggleSerializer.INSTANCE, SubscribeToggleSerializer.INSTANCE),
                emptyArray(),
            )
            // Calls v9.B_2() on every invoke, passes its result straight to k2.b_2, and returns
            // k2.b_2's return value unchanged.
            15 -> return k2.b_2(v9.B_2())
            // Indices 16 to 22 have no value to give and always throw IllegalStateException
            // through error. The message names the kind of resource that was asked for:
            // animations, colors, gradients, drawables or dimens.
            16 -> error("No animations provided!")
            17 -> error("No colors provided!")
            // Indices 18 and 19 throw the same message, as do 20 and 21, so the message alone
            // cannot tell which index was hit; only the stack trace or the provider's index can.
            18 -> error("No gradients provided!")
            19 -> error("No gradients provided!")
            20 -> error("No drawables provided!")
            21 -> error("No drawables provided!")
            22 -> error("No dimens provided!")
            // Builds a new BrandTypography with its no-argument constructor on every call. Index
            // 24 instead builds DsTypography from explicit values.
            23 -> return BrandTypography()
            // The trailing integer is 15597341 on exactly the three rows that pass "tnum", and
            // 15597405 on every other row. When a row gains or loses "tnum", its trailing integer
            // should follow the pairing seen in the existing rows. "tnum" is the OpenType feature
            // tag for tabular figures.
            24 -> {
                // Forty s_2 values are passed positionally, so their order decides which
                // DsTypography parameter each one fills, and moving a row swaps two styles. Each
                // row gives a first t_2.y value, two nulls, a DsFonts member, null or "tnum", two
                // more t_2.y values, DsFonts.h and the trailing integer. Rows that share their
                // numbers often differ only in the DsFonts member: the three 14.0, 0.0, 20.0 rows
                // use a, b and c.
                return DsTypography(
                    s_2(t_2.y(16.0), null, null, DsFonts.f, null, t_2.y(0.65), t_2.y(16.0), DsFonts.h, 15597405),
                    s_2(t_2.y(8.0), null, null, DsFonts.b, null, t_2.y(0.0), t_2.y(10.0), DsFonts.h, 15597405),
                    s_2(t_2.y(10.0), null, null, DsFonts.b, null, t_2.y(0.1), t_2.y(12.0), DsFonts.h, 15597405),
                    s_2(t_2.y(14.0), null, null, DsFonts.e, null, t_2.y(0.65), t_2.y(16.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.e, null, t_2.y(0.25), t_2.y(16.0), DsFonts.h, 15597405),
                    s_2(t_2.y(10.0), null, null, DsFonts.a, null, t_2.y(0.1), t_2.y(12.0), DsFonts.h, 15597405),
                    s_2(t_2.y(24.0), null, null, DsFonts.d, null, t_2.y(0.8), t_2.y(28.0), DsFonts.h, 15597405),
                    s_2(t_2.y(16.0), null, null, DsFonts.b, null, t_2.y(-0.5), t_2.y(20.0), DsFonts.h, 15597405),
                    s_2(t_2.y(24.0), null, null, DsFonts.d, null, t_2.y(0.8), t_2.y(24.0), DsFonts.h, 15597405),
                    s_2(t_2.y(32.0), null, null, DsFonts.d, null, t_2.y(1.2), t_2.y(32.0), DsFonts.h, 15597405),
                    s_2(t_2.y(24.0), null, null, DsFonts.g, null, t_2.y(0.0), t_2.y(24.0), DsFonts.h, 15597405),
                    s_2(t_2.y(32.0), null, null, DsFonts.g, null, t_2.y(0.0), t_2.y(32.0), DsFonts.h, 15597405),
                    s_2(t_2.y(14.0), null, null, DsFonts.a, null, t_2.y(0.0), t_2.y(20.0), DsFonts.h, 15597405),
                    s_2(t_2.y(14.0), null, null, DsFonts.b, null, t_2.y(0.0), t_2.y(20.0), DsFonts.h, 15597405),
                    s_2(t_2.y(14.0), null, null, DsFonts.c, null, t_2.y(0.0), t_2.y(20.0), DsFonts.h, 15597405),
                    s_2(t_2.y(16.0), null, null, DsFonts.a, null, t_2.y(0.0), t_2.y(24.0), DsFonts.h, 15597405),
                    s_2(t_2.y(16.0), null, null, DsFonts.b, null, t_2.y(0.0), t_2.y(24.0), DsFonts.h, 15597405),
                    s_2(t_2.y(16.0), null, null, DsFonts.c, null, t_2.y(0.0), t_2.y(24.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.a, null, t_2.y(0.0), t_2.y(18.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.b, null, t_2.y(0.0), t_2.y(18.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.c, null, t_2.y(0.0), t_2.y(18.0), DsFonts.h, 15597405),
                    s_2(t_2.y(32.0), null, null, DsFonts.f, null, t_2.y(1.2), t_2.y(32.0), DsFonts.h, 15597405),
                    s_2(t_2.y(56.0), null, null, DsFonts.f, null, t_2.y(2.0), t_2.y(56.0), DsFonts.h, 15597405),
                    s_2(t_2.y(18.0), null, null, DsFonts.f, null, t_2.y(0.25), t_2.y(18.0), DsFonts.h, 15597405),
                    s_2(t_2.y(40.0), null, null, DsFonts.f, null, t_2.y(1.6), t_2.y(36.0), DsFonts.h, 15597405),
                    s_2(t_2.y(24.0), null, null, DsFonts.f, null, t_2.y(1.2), t_2.y(28.0), DsFonts.h, 15597405),
                    s_2(t_2.y(14.0), null, null, DsFonts.a, null, t_2.y(0.15), t_2.y(18.0), DsFonts.h, 15597405),
                    s_2(t_2.y(14.0), null, null, DsFonts.b, null, t_2.y(0.15), t_2.y(18.0), DsFonts.h, 15597405),
                    s_2(t_2.y(14.0), null, null, DsFonts.b, "tnum", t_2.y(-0.5), t_2.y(18.0), DsFonts.h, 15597341),
                    s_2(t_2.y(14.0), null, null, DsFonts.a, "tnum", t_2.y(-0.5), t_2.y(18.0), DsFonts.h, 15597341),
                    s_2(t_2.y(16.0), null, null, DsFonts.a, null, t_2.y(-0.1), t_2.y(20.0), DsFonts.h, 15597405),
                    s_2(t_2.y(16.0), null, null, DsFonts.b, null, t_2.y(-0.1), t_2.y(20.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.a, null, t_2.y(0.1), t_2.y(16.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.a, null, t_2.y(0.25), t_2.y(16.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.b, null, t_2.y(0.1), t_2.y(16.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.b, null, t_2.y(0.25), t_2.y(16.0), DsFonts.h, 15597405),
                    s_2(t_2.y(12.0), null, null, DsFonts.b, "tnum", t_2.y(-0.5), t_2.y(16.0), DsFonts.h, 15597341),
                    s_2(t_2.y(20.0), null, null, DsFonts.d, null, t_2.y(0.8), t_2.y(22.0), DsFonts.h, 15597405),
                    s_2(t_2.y(32.0), null, null, DsFonts.d, null, t_2.y(0.65), t_2.y(32.0), DsFonts.h, 15597405),
                    s_2(t_2.y(16.0), null, null, DsFonts.b, null, t_2.y(-0.15), t_2.y(20.0), DsFonts.h, 15597405),
                )
            }
            // Like indices 16 to 22, index 25 always throws IllegalStateException, with its own
            // message.
            25 -> error("No theme type provided!")
            // Calls b() on CharDirectionality each time and returns the result unchanged.
            26 -> return CharDirectionality.b()
            // Indices 27 and 28 run the same steps on different sources, k2.d_2() and o2.a_2(), so
            // a change to one branch's handling belongs in the other as well.
            27 -> {
                // The source's result is viewed through Arrays.asList and only its iterator is
                // kept. If the source call throws, it does so here, before any element is read.
                val iterator = try {
                    Arrays.asList(k2.d_2()).iterator()
                } catch (e: Throwable) {
                    // Any Throwable from the source, Errors included, is rethrown as
                    // ServiceConfigurationError with the original as its cause, which is the same
                    // error type java.util.ServiceLoader raises. ServiceConfigurationError extends
                    // Error, so a caller that catches only Exception will not stop it. e.message
                    // may be null, which this constructor accepts.
                    throw ServiceConfigurationError(e.message, e)
                }
                // Only creating the iterator is inside the try. Anything thrown later while
                // R8.n_2.b, R8.r_2.r or F4.c_2.L consume it propagates unwrapped. The three calls
                // apply innermost first, and F4.c_2.L's result is returned.
                return F4.c_2.L(R8.r_2.r(R8.n_2.b(iterator)))
            }
            28 -> {
                val iterator = try {
                    Arrays.asList(o2.a_2()).iterator()
                } catch (e: Throwable) {
                    // Same wrapping as index 27: a failure in o2.a_2() becomes
                    // ServiceConfigurationError with the original Throwable as its cause.
                    throw ServiceConfigurationError(e.message, e)
                }
                // Same chain as index 27, applied to the iterator over o2.a_2()'s result, with the
                // same rule that only iterator creation is wrapped.
                return F4.c_2.L(R8.r_2.r(R8.n_2.b(iterator)))
            }
            else -> return r9.D_2.b
        }
    }
}
