/*
 * A NavigatorBase built on the given registry that also keeps a final ComposableLambda model.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DelegatingAction extends FunctionReference implements ComposeContext {

    /**
     * Selects the branch of invoke. It is fixed at construction and never reassigned, so one
     * instance always runs the same action against the same receiver.
     */
    public final byte kind;

    /**
     * Name and JVM signature for ListingEditViewModel actions. Kinds 20–25 have their own method;
     * any other kind, such as 19, falls back to goToForm.
     */
    private static String nameFor(byte kind) {
        switch (kind) {
            case 20:
                return "beginPhotoSelection";
            case 21:
                return "submit";
            case 22:
                return "saveDraft";
            case 23:
                return "retryRestore";
            case 24:
                return "retryEditLoad";
            case 25:
                return "retryReference";
            default:
                return "goToForm";
        }
    }

    /**
     * Kept in step with nameFor: each kind maps to the same method name, here with its JVM
     * descriptor. Only beginPhotoSelection returns a boolean (Z), which matches kind 20 returning
     * a Boolean from invoke; the others are void (V).
     */
    private static String signatureFor(byte kind) {
        switch (kind) {
            case 20:
                return "beginPhotoSelection()Z";
            case 21:
                return "submit()V";
            case 22:
                return "saveDraft()V";
            case 23:
                return "retryRestore()V";
            case 24:
                return "retryEditLoad()V";
            case 25:
                return "retryReference()V";
            default:
                return "goToForm()V";
        }
    }

    /**
     * Only kinds 19–25 fit this receiver, since invoke casts the target to ListingEditViewModel
     * for those kinds.
     */
    public DelegatingAction(ListingEditViewModel photoListingViewModel, byte kind) {
        // The view model passed here is the receiver that invoke later reads back and casts. Arity
        // 0 matches invoke taking no arguments.
        super(0, photoListingViewModel, ListingEditViewModel.class, nameFor(kind), signatureFor(kind), 0);
        this.kind = kind;
    }

    /**
     * Runs the action chosen by kind against the receiver. Most branches return Unit. Kind 20
     * returns a Boolean, kind 18 returns a TextToAddResult or null, kind 26 returns a
     * CaptureSession or null, and kind 27 returns null for an unknown mode. When a guard fails,
     * the branch returns early and leaves the state unchanged.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Errors used by several branches are read once here. PasswordsDoNotMatch is used by kinds
        // 13 and 27, InvalidEmail by kinds 27 and 28, and InvalidCode by kinds 3 and 14 and the
        // default branch.
        ValidationError validationError = ValidationError.PasswordsDoNotMatch;
        ValidationError validationError2 = ValidationError.InvalidEmail;
        ValidationError validationError3 = ValidationError.InvalidCode;
        // Scratch values shared by the branches. In kind 21, i holds the count of local entries;
        // in kind 20 it is the success flag. result is the return value in kinds 26 and 27 and
        // holds the step in kind 28. Both start at 0 or null, so a path that never sets them
        // yields false or null.
        int i = 0;
        AuthStep.Verification codeStage = null;
        AuthStep.Form credentialsStage = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // The receiver stored by the superclass constructor; each branch casts it to the view
        // model or View that it works on.
        Object target = this.receiver;
        switch (kind) {
            case 0:
                MutableStateFlow mutableStateFlow = ((SignInViewModel) target).state;
                Object current;
                ReauthState sessionState;
                // The update loop used throughout: read the current value, compute its
                // replacement, and retry compareAndSet if another writer changed the flow in
                // between. When ready is already true, the replacement is the same object, so the
                // loop just confirms it; otherwise it swaps in new ReauthState(30).
                do {
                    current = mutableStateFlow.getValue();
                    sessionState = (ReauthState) current;
                    if (!sessionState.ready) {
                        sessionState = new ReauthState(30);
                    }
                } while (!mutableStateFlow.compareAndSet(current, sessionState));
                return unit;

            case 1:
                SignInViewModel signInViewModel = (SignInViewModel) target;
                MutableStateFlow mutableStateFlow2 = signInViewModel.state;
                // Acts only while the state is not ready. It cancels the coroutine stored in job,
                // which kinds 2 and 3 assign, and then replaces the whole state with new
                // ReauthState(31). The null check covers the case where no job has been stored.
                if (!((ReauthState) mutableStateFlow2.getValue()).ready) {
                    CoroutineJob job = signInViewModel.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    mutableStateFlow2.setValue(new ReauthState(31));
                }
                return unit;

            case 2:
                SignInViewModel signInViewModel2 = (SignInViewModel) target;
                MutableStateFlow mutableStateFlow3 = signInViewModel2.state;
                SessionManager sessionManager = signInViewModel2.sessionManager;
                // The branch needs both an account and its id; without either it returns Unit and
                // changes nothing. The session version is read before the launch, so AuthRequest2
                // carries the version that was current when this call ran.
                AccountInfo accountState = sessionManager.account();
                if (accountState != null) {
                    String accountId = accountState.id;
                    if (accountId != null) {
                        long version = sessionManager.version();
                        ReauthState sessionState2 = (ReauthState) mutableStateFlow3.getValue();
                        // The guard uses the snapshot read once above, while the loop below builds
                        // from the newest value. The job is launched and stored only after
                        // compareAndSet succeeds, so the state write always comes before the
                        // coroutine starts.
                        if (!sessionState2.ready && FontUtils.areEqual(sessionState2.method, DefaultMethod.INSTANCE)) {
                            while (true) {
                                Object value = mutableStateFlow3.getValue();
                                if (mutableStateFlow3.compareAndSet(value, ReauthState.copy((ReauthState) value, null, null, true, null, null, 3))) {
                                    signInViewModel2.job = CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(signInViewModel2), null, new AuthRequest2(signInViewModel2, accountId, version, null, (byte) 0), 3);
                                    return unit;
                                }
                            }
                        }
                    }
                }
                return unit;

            case 3:
                SignInViewModel signInViewModel3 = (SignInViewModel) target;
                MutableStateFlow mutableStateFlow4 = signInViewModel3.state;
                SessionManager sessionManager2 = signInViewModel3.sessionManager;
                AccountInfo accountState2 = sessionManager2.account();
                if (accountState2 != null) {
                    String accountId2 = accountState2.id;
                    if (accountId2 != null) {
                        long version2 = sessionManager2.version();
                        ReauthState sessionState3 = (ReauthState) mutableStateFlow4.getValue();
                        AccountMethod accountMethod2 = sessionState3.method;
                        // Only a PinMethod lets the branch continue; any other method leaves
                        // pinMethod null, and the branch does nothing.
                        PinMethod pinMethod = accountMethod2 instanceof PinMethod ? (PinMethod) accountMethod2 : null;
                        if (pinMethod != null && !sessionState3.ready) {
                            // A code shorter than 4 characters writes InvalidCode into the state
                            // instead of launching: "123" (length 3) fails, "1234" passes.
                            // PinRequest receives the earlier snapshot sessionState3, not the
                            // value the loop just wrote.
                            if (sessionState3.code.length() < 4) {
                                while (true) {
                                    Object value2 = mutableStateFlow4.getValue();
                                    if (mutableStateFlow4.compareAndSet(value2, ReauthState.copy((ReauthState) value2, null, null, false, null, validationError3, 15))) {
                                        return unit;
                                    }
                                }
                            } else {
                                while (true) {
                                    Object value3 = mutableStateFlow4.getValue();
                                    if (mutableStateFlow4.compareAndSet(value3, ReauthState.copy((ReauthState) value3, null, null, true, null, null, 3))) {
                                        signInViewModel3.job = CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(signInViewModel3), null, new PinRequest(signInViewModel3, pinMethod, sessionState3, accountId2, version2, null, (byte) 0), 3);
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;

            case 4:
                SignInViewModel signInViewModel4 = (SignInViewModel) target;
                if (!((ReauthState) signInViewModel4.state.getValue()).ready) {
                    // Logout happens only while the state is not ready; in a ready state this
                    // branch does nothing.
                    signInViewModel4.sessionManager.logout();
                }
                return unit;

            // Clears the pending request kept by the session manager by setting its flow to null.
            // There is no guard.
            case 5:
                ((AccountViewModel) target).sessionManager.pendingRequest.setValue(null);
                return unit;

            case 6:
                ((AccountViewModel) target).sessionManager.logout();
                return unit;

            // Kinds 7 and 8 both reset the text to initialText() and differ only in the third copy
            // argument: true here, false in kind 8.
            case 7:
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                MutableStateFlow mutableStateFlow5 = profileViewModel.state;
                while (true) {
                    Object value4 = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.compareAndSet(value4, DetailsState.copy((DetailsState) value4, profileViewModel.initialText(), true, false, null, 4))) {
                        return unit;
                    }
                }

            case 8:
                ProfileViewModel profileViewModel2 = (ProfileViewModel) target;
                MutableStateFlow mutableStateFlow6 = profileViewModel2.state;
                while (true) {
                    Object value5 = mutableStateFlow6.getValue();
                    if (mutableStateFlow6.compareAndSet(value5, DetailsState.copy((DetailsState) value5, profileViewModel2.initialText(), false, false, null, 4))) {
                        return unit;
                    }
                }

            case 9:
                ProfileViewModel profileViewModel3 = (ProfileViewModel) target;
                MutableStateFlow mutableStateFlow7 = profileViewModel3.state;
                SessionManager sessionManager3 = profileViewModel3.sessionManager;
                AccountInfo accountState3 = sessionManager3.account();
                if (accountState3 != null) {
                    String accountId3 = accountState3.id;
                    if (accountId3 != null) {
                        long version3 = sessionManager3.version();
                        DetailsState detailsState = (DetailsState) mutableStateFlow7.getValue();
                        // A state with saving set ends the branch before any validation, so no
                        // second ProfileSave starts from this path while it is true.
                        if (detailsState.saving) {
                            return unit;
                        }
                        // Validation runs on the trimmed text. Empty after trimming reports
                        // FillAll; more than 120 characters reports TooLong, so 121 characters
                        // fail and exactly 120 pass. ProfileSave receives the trimmed text, not
                        // the raw text.
                        String trimmed = StringUtils2.trim(detailsState.text).toString();
                        if (trimmed.length() == 0) {
                            while (true) {
                                Object value6 = mutableStateFlow7.getValue();
                                if (mutableStateFlow7.compareAndSet(value6, DetailsState.copy((DetailsState) value6, null, false, false, DetailsIssue.FillAll, 7))) {
                                    return unit;
                                }
                            }
                        }
                        if (trimmed.length() > 120) {
                            while (true) {
                                Object value7 = mutableStateFlow7.getValue();
                                if (mutableStateFlow7.compareAndSet(value7, DetailsState.copy((DetailsState) value7, null, false, false, DetailsIssue.TooLong, 7))) {
                                    return unit;
                                }
                            }
                        }
                        while (true) {
                            Object value8 = mutableStateFlow7.getValue();
                            if (mutableStateFlow7.compareAndSet(value8, DetailsState.copy((DetailsState) value8, null, false, true, null, 3))) {
                                profileViewModel3.job = CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(profileViewModel3), null, new ProfileSave(profileViewModel3, trimmed, accountId3, version3, null, (byte) 4), 3);
                                return unit;
                            }
                        }
                    }
                }
                return unit;

            case 10:
                ((SignInMethodsViewModel) target).load();
                return unit;

            // Kinds 11 and 12 both reset the three text fields to empty strings. They differ only
            // in the step object placed in the state (MethodList here, InitialSignInStep in kind
            // 12) and in the final copy argument.
            case 11:
                MutableStateFlow mutableStateFlow8 = ((SignInMethodsViewModel) target).state;
                while (true) {
                    Object value9 = mutableStateFlow8.getValue();
                    if (mutableStateFlow8.compareAndSet(value9, SignInMethodsState.copy((SignInMethodsState) value9, null, MethodList.INSTANCE, "", "", "", false, null, false, 33))) {
                        return unit;
                    }
                }

            case 12:
                MutableStateFlow mutableStateFlow9 = ((SignInMethodsViewModel) target).state;
                while (true) {
                    Object value10 = mutableStateFlow9.getValue();
                    if (mutableStateFlow9.compareAndSet(value10, SignInMethodsState.copy((SignInMethodsState) value10, null, InitialSignInStep.INSTANCE, "", "", "", false, null, false, 161))) {
                        return unit;
                    }
                }

            case 13:
                SignInMethodsViewModel signInMethodsViewModel = (SignInMethodsViewModel) target;
                MutableStateFlow mutableStateFlow10 = signInMethodsViewModel.state;
                SessionManager sessionManager4 = signInMethodsViewModel.sessionManager;
                AccountInfo accountState4 = sessionManager4.account();
                if (accountState4 != null) {
                    String accountId4 = accountState4.id;
                    if (accountId4 != null) {
                        long version4 = sessionManager4.version();
                        SignInMethodsState signInMethodsState = (SignInMethodsState) mutableStateFlow10.getValue();
                        // A busy state stops the branch before any validation or request.
                        if (signInMethodsState.busy) {
                            return unit;
                        }
                        MethodsState signInMethod = signInMethodsState.methods;
                        // The email comes from the password method's info when methods is a
                        // PasswordMethodSource with a non-null email. In every other case it falls
                        // back to "", which is then passed both to validatePassword and to the
                        // request.
                        PasswordMethodSource passwordMethodSource = signInMethod instanceof PasswordMethodSource ? (PasswordMethodSource) signInMethod : null;
                        AuthMethods passwordInfo = passwordMethodSource != null ? passwordMethodSource.info : null;
                        String accountEmail = passwordInfo != null ? passwordInfo.getEmail() : null;
                        if (accountEmail == null) {
                            accountEmail = "";
                        }
                        String newPassword = signInMethodsState.password;
                        LoginViewModel.Companion defaults = LoginViewModel.Companion;
                        // Order matters here. The password's own validity is checked before the
                        // match with the confirmation, so a weak password reports its validation
                        // error even when the confirmation also differs. Both errors go through
                        // showError rather than a state copy.
                        ValidationError validateConfirmation = AuthUtils.validatePassword(newPassword, accountEmail);
                        if (validateConfirmation != null) {
                            signInMethodsViewModel.showError(validateConfirmation);
                            return unit;
                        }
                        if (!newPassword.equals(signInMethodsState.confirm)) {
                            signInMethodsViewModel.showError(validationError);
                            return unit;
                        }
                        // SessionRequestLambda receives the snapshot signInMethodsState read
                        // before the busy write, which still holds the password and confirmation
                        // checked above.
                        while (true) {
                            Object value11 = mutableStateFlow10.getValue();
                            if (mutableStateFlow10.compareAndSet(value11, SignInMethodsState.copy((SignInMethodsState) value11, null, null, null, null, null, true, null, false, 159))) {
                                signInMethodsViewModel.job = CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(signInMethodsViewModel), null, new SessionRequestLambda(signInMethodsViewModel, accountEmail, signInMethodsState, accountId4, version4, null), 3);
                                return unit;
                            }
                        }
                    }
                }
                return unit;

            case 14:
                SignInMethodsViewModel signInMethodsViewModel2 = (SignInMethodsViewModel) target;
                MutableStateFlow mutableStateFlow11 = signInMethodsViewModel2.state;
                SessionManager sessionManager5 = signInMethodsViewModel2.sessionManager;
                AccountInfo accountState5 = sessionManager5.account();
                if (accountState5 != null) {
                    String accountId5 = accountState5.id;
                    if (accountId5 != null) {
                        long version5 = sessionManager5.version();
                        SignInMethodsState signInMethodsState2 = (SignInMethodsState) mutableStateFlow11.getValue();
                        SignInStep methodCode = signInMethodsState2.step;
                        MethodCodeSource methodCodeSource = methodCode instanceof MethodCodeSource ? (MethodCodeSource) methodCode : null;
                        // The branch needs the step to be a MethodCodeSource and the state not
                        // busy. Unlike kind 3, a code under 4 characters is reported through
                        // showError, not written into the state with a copy.
                        if (methodCodeSource != null && !signInMethodsState2.busy) {
                            if (signInMethodsState2.code.length() < 4) {
                                signInMethodsViewModel2.showError(validationError3);
                                return unit;
                            }
                            while (true) {
                                Object value12 = mutableStateFlow11.getValue();
                                if (mutableStateFlow11.compareAndSet(value12, SignInMethodsState.copy((SignInMethodsState) value12, null, null, null, null, null, true, null, false, 159))) {
                                    signInMethodsViewModel2.job = CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(signInMethodsViewModel2), null, new PinRequest(signInMethodsViewModel2, methodCodeSource, signInMethodsState2, accountId5, version5, null, (byte) 2), 3);
                                    return unit;
                                }
                            }
                        }
                    }
                }
                return unit;

            case 15:
                DictationViewModel dictationViewModel = (DictationViewModel) target;
                MutableStateFlow mutableStateFlow12 = dictationViewModel.state;
                // Requires at least 3 characters after trimming and no load in progress; "  ab "
                // trims to "ab" and returns early. The prompt passed on is the untrimmed text.
                if (StringUtils2.trim(((InputState) mutableStateFlow12.getValue()).text).toString().length() < 3 || ((InputState) mutableStateFlow12.getValue()).loading) {
                    return unit;
                }
                String prompt = ((InputState) mutableStateFlow12.getValue()).text;
                // stopRequest runs before requestId is read, so the job captures whatever id
                // stopRequest leaves. Clearing lastVersion makes kind 18 return null until
                // lastVersion again equals the current session version.
                dictationViewModel.stopRequest();
                long requestId = dictationViewModel.requestId;
                long version6 = dictationViewModel.sessionManager.version();
                dictationViewModel.lastVersion = null;
                while (true) {
                    Object value13 = mutableStateFlow12.getValue();
                    if (mutableStateFlow12.compareAndSet(value13, InputState.copy((InputState) value13, null, true, InputMode.INSTANCE, null, false, 1))) {
                        dictationViewModel.job = CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(dictationViewModel), null, new InputValidationJob(dictationViewModel, prompt, requestId, version6, null, (byte) 3), 3);
                        return unit;
                    }
                }

            case 16:
                ((DictationViewModel) target).clear();
                return unit;

            case 17:
                DictationViewModel dictationViewModel2 = (DictationViewModel) target;
                // The running request is stopped before the state is rewritten with its second
                // copy argument set to false, so the state change follows the cancellation.
                dictationViewModel2.stopRequest();
                MutableStateFlow mutableStateFlow13 = dictationViewModel2.state;
                while (true) {
                    Object value14 = mutableStateFlow13.getValue();
                    if (mutableStateFlow13.compareAndSet(value14, InputState.copy((InputState) value14, null, false, null, null, false, 29))) {
                        return unit;
                    }
                }

            case 18:
                DictationViewModel dictationViewModel3 = (DictationViewModel) target;
                InputState inputState = (InputState) dictationViewModel3.state.getValue();
                InputSource inputSource = inputState.source;
                DraftSource draftSource = inputSource instanceof DraftSource ? (DraftSource) inputSource : null;
                // Returns null unless the source is a DraftSource, the input is neither edited nor
                // loading, and lastVersion equals the current session version. A draft that has a
                // price but no replacement also yields null.
                if (draftSource == null) {
                    return null;
                }
                String replacement = draftSource.replacement;
                if (inputState.edited || inputState.loading) {
                    return null;
                }
                Long lastVersion = dictationViewModel3.lastVersion;
                long version7 = dictationViewModel3.sessionManager.version();
                if (lastVersion != null && lastVersion.longValue() == version7) {
                    TextToAddResult adDraft = draftSource.draft;
                    if (adDraft.getPrice() != null && replacement == null) {
                        return null;
                    }
                    // When a replacement is present it fills the currency slot; otherwise the
                    // draft's own currency stays. For example, replacement "X" gives a result
                    // whose currency position holds "X".
                    String summary = replacement == null ? adDraft.getCurrency() : replacement;
                    String title = adDraft.getTitle();
                    String description = adDraft.getDescription();
                    String category = adDraft.getCategory();
                    String subcategory = adDraft.getSubcategory();
                    String city = adDraft.getCity();
                    Double amount = adDraft.getPrice();
                    // bit masks pick which fields keep the draft's own values
                    String newSummary = (0x1ffbf & 0x40) != 0 ? adDraft.getCurrency() : summary;
                    Map formFields = adDraft.getFormFields();
                    String transaction = adDraft.getTransaction();
                    String condition = adDraft.getCondition();
                    Map attributes = adDraft.getAttributes();
                    List fieldStatus = adDraft.getFieldStatus();
                    Map sourceFacts = adDraft.getSourceFacts();
                    List warnings = adDraft.getWarnings();
                    String blockedReason = adDraft.getBlockedReason();
                    List missingFields = adDraft.getMissingFields();
                    ExtractionReview draftContext = (0x1ffbf & 0x10000) != 0 ? adDraft.getReview() : null;
                    // Every other field is copied unchanged from the draft into the new
                    // TextToAddResult.
                    return new TextToAddResult(title, description, category, subcategory, city, amount, newSummary, formFields, transaction, condition, attributes, fieldStatus, sourceFacts, warnings, blockedReason, missingFields, draftContext);
                }
                return null;

            case 19:
                // Moves the form to FilledForm with no guard, retrying on concurrent writes like
                // the other loops.
                MutableStateFlow mutableStateFlow14 = ((ListingEditViewModel) target).state;
                while (true) {
                    Object value15 = mutableStateFlow14.getValue();
                    if (mutableStateFlow14.compareAndSet(value15, FormState.copy((FormState) value15, false, FilledForm.INSTANCE, null, null, null, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, 1048573))) {
                        return unit;
                    }
                }

            case 20:
                ListingEditViewModel photoListingViewModel = (ListingEditViewModel) target;
                MutableStateFlow mutableStateFlow15 = photoListingViewModel.state;
                String accountId7 = photoListingViewModel.accountId();
                // Without an account id the result is Boolean.FALSE. Otherwise the result is true
                // only when this call created the PickerRequest. That needs an editable form that
                // is not saving and a null draft, so a second call while a request is pending
                // returns false.
                if (accountId7 == null) {
                    return Boolean.FALSE;
                }
                if (photoListingViewModel.canEdit((FormState) mutableStateFlow15.getValue()) && !((FormState) mutableStateFlow15.getValue()).saving && photoListingViewModel.draft == null) {
                    photoListingViewModel.draft = new PickerRequest(photoListingViewModel.sessionManager.version(), accountId7, photoListingViewModel.deviceId);
                    i = 1;
                }
                return i != 0;

            case 21:
                ListingEditViewModel photoListingViewModel2 = (ListingEditViewModel) target;
                MutableStateFlow mutableStateFlow16 = photoListingViewModel2.state;
                String accountId8 = photoListingViewModel2.accountId();
                if (accountId8 == null) {
                    return unit;
                }
                long version8 = photoListingViewModel2.sessionManager.version();
                FormState listingDraftState = (FormState) mutableStateFlow16.getValue();
                boolean saving = listingDraftState.saving;
                ListingDraft listingDraft = listingDraftState.draft;
                List list = listingDraftState.entries;
                // A form that is saving or cannot be edited ends the branch before any validation.
                if (saving || !photoListingViewModel2.canEdit(listingDraftState)) {
                    return unit;
                }
                // The rules come from the schema for the draft's category and subcategory. When
                // there are no rules, the form is marked Incomplete and nothing is saved.
                FormSchema fieldRef = photoListingViewModel2.schema().rulesFor(listingDraft.getCategoryId(), listingDraft.getSubcategoryId());
                if (fieldRef == null) {
                    while (true) {
                        Object value16 = mutableStateFlow16.getValue();
                        if (mutableStateFlow16.compareAndSet(value16, FormState.copy((FormState) value16, false, null, null, null, null, null, null, null, true, false, ListingProblem.Incomplete, null, null, false, false, false, null, null, null, null, 1047295))) {
                            return unit;
                        }
                    }
                }
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        // Counts the entries whose status is Local. The count is checked after
                        // each increment, and an ArithmeticException is thrown if it wraps below
                        // zero. With an empty list the count stays 0.
                        if (FontUtils.areEqual(((FormItem) it.next()).status, Local.INSTANCE) && (count = count + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    i = count;
                }
                // findProblems receives the rules, the draft and the local count. Any problem is
                // stored in the state with NeedsFix and stops the submit before confirmSubmit is
                // asked.
                ArrayList arrayList = FieldHelper.findProblems(fieldRef, listingDraft, i);
                if (!arrayList.isEmpty()) {
                    while (true) {
                        Object value17 = mutableStateFlow16.getValue();
                        if (mutableStateFlow16.compareAndSet(value17, FormState.copy((FormState) value17, false, null, null, null, null, null, null, arrayList, true, false, ListingProblem.NeedsFix, null, null, false, false, false, null, null, null, null, 1047167))) {
                            return unit;
                        }
                    }
                }
                if (!photoListingViewModel2.confirmSubmit(listingDraftState)) {
                    return unit;
                }
                // The draft sent to the job is a copy that carries FieldHelper.normalize's output;
                // the state snapshot keeps the draft as it was.
                ListingDraft updatedDraft = ListingDraft.copy(listingDraft, null, null, null, null, null, null, null, null, null, FieldHelper.normalize(fieldRef, listingDraft), null, 1535);
                ArrayList arrayList2 = new ArrayList();
                // Collects the entries' remote ids and skips null ones, so ids "a", null, "b" give
                // ["a", "b"].
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    String remoteId = ((FormItem) it2.next()).remoteId;
                    if (remoteId != null) {
                        arrayList2.add(remoteId);
                    }
                }
                // The problem list is set to EmptyList before PhotoSync is launched. PhotoSync
                // receives the pre-update snapshot, the normalized draft and the id list, and its
                // job is kept through setSaveJob.
                while (true) {
                    Object value18 = mutableStateFlow16.getValue();
                    if (mutableStateFlow16.compareAndSet(value18, FormState.copy((FormState) value18, false, null, null, null, null, null, null, EmptyList.INSTANCE, false, true, null, null, null, false, false, false, null, null, null, null, 1046655))) {
                        photoListingViewModel2.setSaveJob(CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(photoListingViewModel2), null, new PhotoSync(listingDraftState, photoListingViewModel2, updatedDraft, arrayList2, accountId8, version8, null), 3));
                        return unit;
                    }
                }

            case 22:
                ListingEditViewModel listingEditViewModel = (ListingEditViewModel) target;
                MutableStateFlow mutableStateFlow17 = listingEditViewModel.state;
                String accountId9 = listingEditViewModel.accountId();
                if (accountId9 == null) {
                    return unit;
                }
                long version9 = listingEditViewModel.sessionManager.version();
                FormState listingDraftState2 = (FormState) mutableStateFlow17.getValue();
                boolean saving2 = listingDraftState2.saving;
                ListingDraft listingDraft2 = listingDraftState2.draft;
                if (saving2 || !listingEditViewModel.canEdit(listingDraftState2)) {
                    return unit;
                }
                // Gathers a DRAFT_FIELD_REQUIRED issue for a blank title and another for a blank
                // description. A missing or blank category is checked first and takes priority:
                // with no category and a blank title, the state shows Incomplete rather than the
                // field issues.
                ValidationList validationList = ListBuilders.create();
                if (StringUtils2.isBlank(listingDraft2.getTitle())) {
                    validationList.add(new FieldIssue("title", "DRAFT_FIELD_REQUIRED"));
                }
                if (StringUtils2.isBlank(listingDraft2.getDescription())) {
                    validationList.add(new FieldIssue("description", "DRAFT_FIELD_REQUIRED"));
                }
                ValidationList validationList2 = ListBuilders.build(validationList);
                String category = listingDraft2.getCategoryId();
                if (category == null || StringUtils2.isBlank(category)) {
                    while (true) {
                        Object value19 = mutableStateFlow17.getValue();
                        if (mutableStateFlow17.compareAndSet(value19, FormState.copy((FormState) value19, false, null, null, null, null, null, null, null, true, false, ListingProblem.Incomplete, null, null, false, false, false, null, null, null, null, 1047295))) {
                            return unit;
                        }
                    }
                }
                if (!validationList2.isEmpty()) {
                    while (true) {
                        Object value20 = mutableStateFlow17.getValue();
                        if (mutableStateFlow17.compareAndSet(value20, FormState.copy((FormState) value20, false, null, null, null, null, null, null, validationList2, true, false, ListingProblem.NeedsFix, null, null, false, false, false, null, null, null, null, 1047167))) {
                            return unit;
                        }
                    }
                }
                if (!listingEditViewModel.confirmSubmit(listingDraftState2)) {
                    return unit;
                }
                // Launches SessionRequestLambda with the pre-update snapshot. Unlike kind 21, the
                // draft is not passed through FieldHelper.normalize first.
                while (true) {
                    Object value21 = mutableStateFlow17.getValue();
                    if (mutableStateFlow17.compareAndSet(value21, FormState.copy((FormState) value21, false, null, null, null, null, null, null, null, false, true, null, null, null, false, false, false, null, null, null, null, 1047039))) {
                        listingEditViewModel.setSaveJob(CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(listingEditViewModel), null, new SessionRequestLambda(listingDraftState2, listingEditViewModel, accountId9, version9, null, (byte) 0), 3));
                        return unit;
                    }
                }

            case 23:
                ListingEditViewModel photoListingViewModel3 = (ListingEditViewModel) target;
                MutableStateFlow mutableStateFlow18 = photoListingViewModel3.state;
                // Retries only after a restore failure and only when no load job is active; while
                // a job is running, nothing changes. The new RestoreJob is stored with setLoadJob,
                // so the next retry sees it.
                if (((FormState) mutableStateFlow18.getValue()).restoreFailure == null) {
                    return unit;
                }
                Job coroutineJob = photoListingViewModel3.getLoadJob();
                if (coroutineJob == null || !coroutineJob.isActive()) {
                    while (true) {
                        Object value22 = mutableStateFlow18.getValue();
                        if (mutableStateFlow18.compareAndSet(value22, FormState.copy((FormState) value22, true, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, 1048574))) {
                            photoListingViewModel3.setLoadJob(CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(photoListingViewModel3), null, new RestoreJob(photoListingViewModel3, null, (byte) 4), 3));
                            return unit;
                        }
                    }
                }
                return unit;

            case 24:
                ListingEditViewModel photoListingViewModel4 = (ListingEditViewModel) target;
                MutableStateFlow mutableStateFlow19 = photoListingViewModel4.state;
                // The same retry pattern for loading an existing listing: it needs a listing id
                // and an editLoadFailure, then launches EditLoad with that id as the load job.
                String editId = photoListingViewModel4.getListingId();
                if (editId == null) {
                    return unit;
                }
                if (((FormState) mutableStateFlow19.getValue()).editLoadFailure == null) {
                    return unit;
                }
                Job coroutineJob2 = photoListingViewModel4.getLoadJob();
                if (coroutineJob2 == null || !coroutineJob2.isActive()) {
                    while (true) {
                        Object value23 = mutableStateFlow19.getValue();
                        if (mutableStateFlow19.compareAndSet(value23, FormState.copy((FormState) value23, true, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, 917502))) {
                            photoListingViewModel4.setLoadJob(CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(photoListingViewModel4), null, new EditLoad(photoListingViewModel4, editId, null, (byte) 0), 3));
                            return unit;
                        }
                    }
                }
                return unit;

            case 25:
                ListingEditViewModel photoListingViewModel5 = (ListingEditViewModel) target;
                // Needs a referenceFailure. The RestoreJob launched here is not stored anywhere,
                // so the active-job checks in kinds 23 and 24 do not see it.
                if (((FormState) photoListingViewModel5.state.getValue()).referenceFailure == null) {
                    return unit;
                }
                CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(photoListingViewModel5), null, new RestoreJob(photoListingViewModel5, null, (byte) 3), 3);
                return unit;

            case 26:
                // Treats the receiver as a View. From API 30, ViewCapture.enable runs. From API
                // 29, an existing content capture session is wrapped in a CaptureSession. Below
                // 29, or when there is no session, the result is null.
                View view = (View) target;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ViewCapture.enable(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = CaptureSessions.get(view);
                    if (session != null) {
                        result = new CaptureSession(session, view);
                    }
                }
                return result;

            case 27:
                LoginViewModel loginViewModel = (LoginViewModel) target;
                AuthUiState authUiState = (AuthUiState) loginViewModel.uiState.getValue();
                boolean loading = authUiState.busy;
                String email = authUiState.email;
                String password = authUiState.password;
                // Does nothing while busy. The email is checked first in both modes. Mode ordinal
                // 0 needs only a non-empty password. Ordinal 1 checks the name, password validity,
                // confirmation and terms, in that order, and stops at the first failure. Any other
                // ordinal calls Logger.unreachable and returns null.
                if (!loading) {
                    LoginViewModel.Companion defaults2 = LoginViewModel.Companion;
                    if (!AuthUtils.isValidEmail(email)) {
                        loginViewModel.showError(validationError2);
                    } else {
                        int ordinal = authUiState.mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Logger.unreachable();
                                return result;
                            }
                            if (StringUtils2.isBlank(authUiState.name)) {
                                loginViewModel.showError(ValidationError.NameRequired);
                            } else {
                                ValidationError passwordError = AuthUtils.validatePassword(password, email);
                                if (passwordError != null) {
                                    loginViewModel.showError(passwordError);
                                } else if (!password.equals(authUiState.confirmPassword)) {
                                    loginViewModel.showError(validationError);
                                } else if (!authUiState.agreedToTerms) {
                                    loginViewModel.showError(ValidationError.RegistrationRequired);
                                } else {
                                    loginViewModel.submit(new CodeRequest(loginViewModel, AuthFlow.Signup, AuthStep2.Signup, false, null, (byte) 1));
                                }
                            }
                        } else if (password.length() == 0) {
                            loginViewModel.showError(ValidationError.InvalidCredentials);
                        } else {
                            loginViewModel.submit(new ProfileUpdateLambda(loginViewModel, authUiState, null, (byte) 1));
                        }
                    }
                }
                result = unit;
                return result;

            case 28:
                LoginViewModel loginViewModel2 = (LoginViewModel) target;
                AuthUiState authUiState2 = (AuthUiState) loginViewModel2.uiState.getValue();
                // Skips while busy and reports InvalidEmail before any submit.
                if (!authUiState2.busy) {
                    LoginViewModel.Companion defaults3 = LoginViewModel.Companion;
                    if (!AuthUtils.isValidEmail(authUiState2.email)) {
                        loginViewModel2.showError(validationError2);
                    } else {
                        AuthStep stage = authUiState2.step;
                        if (stage instanceof AuthStep.Form) {
                            credentialsStage = (AuthStep.Form) stage;
                            result = credentialsStage;
                        }
                        // The Reset step is used only when the stage is a AuthStep.Form with
                        // passwordReset set; otherwise the step is Login.
                        AuthStep2 step = result != null && credentialsStage.getPasswordReset() ? AuthStep2.Reset : AuthStep2.Login;
                        loginViewModel2.submit(new CodeRequest(loginViewModel2, AuthFlow.Login, step, false, null, (byte) 1));
                    }
                }
                return unit;

            default:
                LoginViewModel loginViewModel3 = (LoginViewModel) target;
                AuthUiState authUiState3 = (AuthUiState) loginViewModel3.uiState.getValue();
                AuthStep stage2 = authUiState3.step;
                // Kinds above 28 land here. They need a AuthStep.Verification, an auth state, no load in
                // progress and at least 4 code characters.
                if (stage2 instanceof AuthStep.Verification) {
                    codeStage = (AuthStep.Verification) stage2;
                    result = codeStage;
                }
                if (codeStage != null) {
                    CountryInfo authState = authUiState3.countryInfo;
                    // Needs countryInfo and a state that is not busy. The length check reads
                    // countryCode. LoginAction receives the Verification step, countryInfo and the
                    // whole UI snapshot.
                    if (authState != null && !authUiState3.busy) {
                        if (authUiState3.countryCode.length() < 4) {
                            loginViewModel3.showError(validationError3);
                        } else {
                            loginViewModel3.submit(new LoginAction(codeStage, loginViewModel3, authState, authUiState3, null));
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * General constructor: the caller supplies the arity, receiver, owner class, name, signature
     * and flags directly. The kind still picks the invoke branch, so it must fit the receiver's
     * type.
     */
    public DelegatingAction(int arity, Object target, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, target, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Names for the DictationViewModel kinds. Kinds 16 to 18 have their own names; any other kind,
     * including 15, becomes generate.
     */
    private static String cacheNameFor(byte kind) {
        switch (kind) {
            case 16:
                return "clear";
            case 17:
                return "cancelRequest";
            case 18:
                return "usableDraft";
            default:
                return "generate";
        }
    }

    /**
     * Kept in step with cacheNameFor. Only usableDraft returns a value (an object type), which
     * matches kind 18 returning a draft or null from invoke.
     */
    private static String cacheSignatureFor(byte kind) {
        switch (kind) {
            case 16:
                return "clear()V";
            case 17:
                return "cancelRequest()V";
            case 18:
                return "usableDraft()Lcom/freemesy/android/core/model/AdDraft;";
            default:
                return "generate()V";
        }
    }

    /**
     * Fits kinds 15 to 18, the branches of invoke that cast the receiver to DictationViewModel.
     */
    public DelegatingAction(DictationViewModel dictationViewModel, byte kind) {
        super(0, dictationViewModel, DictationViewModel.class, cacheNameFor(kind), cacheSignatureFor(kind), 0);
        this.kind = kind;
    }

}
