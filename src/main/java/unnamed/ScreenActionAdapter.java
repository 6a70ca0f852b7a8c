/*
 * Adapts many view-model actions to one ClickAction, where a kind byte selects both the name and
 * signature passed to the superclass and the branch that invoke runs. invoke casts its argument
 * and the stored receiver to the types that branch expects. It then either calls a view-model
 * method or rewrites an immutable state object held in a state holder. Most state edits read the
 * current value, build a copy with one field changed, and loop until g returns true for that pair,
 * so each retry rebuilds from a newer value. Every branch returns vo3.a.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ScreenActionAdapter extends ComposableFunction0Cast implements ClickAction {
   /**
    * Selects the invoke branch and must match the receiver type given at construction, because
    * each branch casts receiver without checking its type first.
    */
   public final byte kind;

   /**
    * Used for listing-edit actions. Kinds 9 to 16 get their own name and signature, and any other
    * kind is described as onCategory, while invoke still runs the branch for the actual kind; for
    * example, kind 8 is described as onCategory but runs case 8.
    */
   public ScreenActionAdapter(ListingEditViewModel p, byte kind2) {
      super(1, p, ListingEditViewModel.class, functionName(kind2), functionSignature(kind2), 0);
      this.kind = kind2;
   }

   /**
    * Maps a kind to the method name reported for ListingEditViewModel and must stay in step with
    * functionSignature for the same kind.
    */
   private static String functionName(byte kind2) {
      switch (kind2) {
         case 9:
            return "onSubcategory";
         case 10:
            return "onForm";
         case 11:
            return "onCondition";
         case 12:
            return "onPriceType";
         case 13:
            return "finishPhotoSelection";
         case 14:
            return "retryPhoto";
         case 15:
            return "removePhoto";
         case 16:
            return "makeCover";
         default:
            return "onCategory";
      }
   }

   /**
    * Returns the descriptor for the same kind; each entry begins with the name that functionName
    * returns for that kind, followed by the parameter and return types.
    */
   private static String functionSignature(byte kind2) {
      switch (kind2) {
         case 9:
            return "onSubcategory(Ljava/lang/String;)V";
         case 10:
            return "onForm(Lkotlin/jvm/functions/Function1;)V";
         case 11:
            return "onCondition(Lcom/examplemarket/android/core/model/ListingCondition;)V";
         case 12:
            return "onPriceType(Lcom/examplemarket/android/core/model/StoredPriceType;)V";
         case 13:
            return "finishPhotoSelection(Ljava/util/List;)V";
         case 14:
            return "retryPhoto(Ljava/lang/String;)V";
         case 15:
            return "removePhoto(Ljava/lang/String;)V";
         case 16:
            return "makeCover(Ljava/lang/String;)V";
         default:
            return "onCategory(Ljava/lang/String;)V";
      }
   }

   /**
    * Passes every reflective detail straight through, so the caller alone decides how receiver,
    * name and kind line up.
    */
   public ScreenActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind2) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind2;
   }

   /**
    * Used for dictation actions: kind 7 reports chooseCurrency, kind 17 reports onText, and any
    * other kind, such as 6, reports appendDictation.
    */
   public ScreenActionAdapter(DictationViewModel p, byte kind2) {
      super(1, p, DictationViewModel.class, dictationFunctionName(kind2), dictationFunctionSignature(kind2), 0);
      this.kind = kind2;
   }

   private static String dictationFunctionName(byte kind2) {
      switch (kind2) {
         case 7:
            return "chooseCurrency";
         case 17:
            return "onText";
         default:
            return "appendDictation";
      }
   }

   private static String dictationFunctionSignature(byte kind2) {
      switch (kind2) {
         case 7:
            return "chooseCurrency(Ljava/lang/String;)V";
         case 17:
            return "onText(Ljava/lang/String;)V";
         default:
            return "appendDictation(Ljava/lang/String;)V";
      }
   }

   /**
    * Dispatches on kind. p0 is cast per branch to a Boolean, String, List of Uri, enum value,
    * AccountId or Throwable, so a wrong argument type raises ClassCastException, and most String
    * branches call getClass so that a null argument throws NullPointerException before any state
    * is touched.
    */
   @Override
   public final Object invoke(Object p0) {
      byte b = this.kind;
      vo3 unit = vo3.a;
      Object obj = this.receiver;
      switch (b) {
         // Boolean toggle for a ClientHolder. true resumes it. false launches one ItemJob of kind
         // 0 per pending item and one of kind 1 for current, but only when a client exists, and
         // then empties pending and current.
         case 0: {
            boolean enabled = (Boolean) p0;
            ClientHolder holder = (ClientHolder) obj;
            SlotSet pending = holder.pending;
            if (enabled) {
               holder.resume();
            } else {
               if (holder.client != null) {
                  Object[] elements = pending.elements;
                  long[] metadata = pending.metadata;
                  // lastGroup indexes the last metadata word that is scanned; a metadata array of
                  // fewer than two words makes lastGroup negative and skips the scan entirely.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long slots = metadata[group];
                        // skip groups whose eight slots are all empty or deleted
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // Full groups scan 8 slots and the last group scans 7. For group <
                           // lastGroup, ~(group - lastGroup) is non-negative and >>> 31 gives 0,
                           // so count is 8; at group == lastGroup, ~0 is -1 and >>> 31 gives 1, so
                           // count is 7.
                           int count = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < count; slot++) {
                              // The low byte of slots belongs to the current slot, and a value
                              // below 128 means the element at group*8+slot is taken; for example,
                              // group 2 slot 3 reads elements[19].
                              if ((slots & 0xffL) < 128L) {
                                 ConfigHolder item = (ConfigHolder) elements[(group << 3) + slot];
                                 fa.y(holder.coroutineScope(), null, new ItemJob(holder, item, null, (byte) 0), 3);
                              }
                              // Shifting by one byte brings the next slot's byte into the low bits
                              // for the next test.
                              slots >>= 8;
                           }
                           // Only the last group has a count other than 8, so this ends the scan
                           // after that group.
                           if (count != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
                  // current is kept outside the pending set and gets its own job of kind 1.
                  ConfigHolder current = holder.current;
                  if (current != null) {
                     fa.y(holder.coroutineScope(), null, new ItemJob(holder, current, null, (byte) 1), 3);
                  }
               }
               // Clearing also happens when client is null, so turning the toggle off always drops
               // queued items and current.
               pending.clear();
               holder.current = null;
            }
            return unit;
         }
         // Updates the code held in ReauthState. The filter and cap run inside the loop, so they
         // are recomputed on each retry.
         case 1: {
            String text = (String) p0;
            text.getClass();
            SignInViewModel searchFilter = (SignInViewModel) obj;
            searchFilter.getClass();
            sa3 stateFlow = searchFilter.state;
            while (true) {
               Object value = stateFlow.getValue();
               ReauthState searchState = (ReauthState) value;
               // Input is passed through r40.O (its digits) and then cut to at most 8 characters before it
               // is stored.
               String cap = StringUtils2.take(r40.O(text), 8);
               // When g returns false, the loop rereads the state and builds the copy again.
               if (stateFlow.g(value, ReauthState.copy(searchState, null, cap, false, null, null, 13))) {
                  return unit;
               }
            }
         }
         // Stores the text in DetailsState exactly as given, with no trimming or length cap.
         case 2: {
            String text2 = (String) p0;
            text2.getClass();
            ProfileViewModel tagFilter = (ProfileViewModel) obj;
            tagFilter.getClass();
            sa3 stateFlow2 = tagFilter.state;
            while (true) {
               Object value2 = stateFlow2.getValue();
               DetailsState tagState = (DetailsState) value2;
               DetailsState copy$default = DetailsState.copy$default(tagState, text2, false, false, null, 6);
               if (stateFlow2.g(value2, copy$default)) {
                  return unit;
               }
            }
         }
         // Cases 3, 4 and 5 each write a different SignInMethodsState field through copy; only
         // case 5 also passes its input through r40.O and caps it at 8 characters, like case 1.
         case 3: {
            String it = (String) p0;
            it.getClass();
            AccountSettingsViewModel signInHost = (AccountSettingsViewModel) obj;
            signInHost.getClass();
            sa3 stateFlow3 = signInHost.state;
            while (true) {
               Object value3 = stateFlow3.getValue();
               SignInMethodsState signInMethodsState = (SignInMethodsState) value3;
               if (stateFlow3.g(value3, SignInMethodsState.copy(signInMethodsState, null, null, it, null, null, false, null, false, 187))) {
                  return unit;
               }
            }
         }
         case 4: {
            String code = (String) p0;
            code.getClass();
            AccountSettingsViewModel signInHost2 = (AccountSettingsViewModel) obj;
            signInHost2.getClass();
            sa3 stateFlow4 = signInHost2.state;
            while (true) {
               Object value4 = stateFlow4.getValue();
               SignInMethodsState signInMethodsState2 = (SignInMethodsState) value4;
               if (stateFlow4.g(value4, SignInMethodsState.copy(signInMethodsState2, null, null, null, code, null, false, null, false, 183))) {
                  return unit;
               }
            }
         }
         case 5: {
            String it2 = (String) p0;
            it2.getClass();
            AccountSettingsViewModel signInHost3 = (AccountSettingsViewModel) obj;
            signInHost3.getClass();
            sa3 stateFlow5 = signInHost3.state;
            while (true) {
               Object value5 = stateFlow5.getValue();
               SignInMethodsState signInMethodsState3 = (SignInMethodsState) value5;
               String cap5 = StringUtils2.take(r40.O(it2), 8);
               if (stateFlow5.g(value5, SignInMethodsState.copy(signInMethodsState3, null, null, null, null, cap5, false, null, false, 175))) {
                  return unit;
               }
            }
         }
         // Appends spoken text to the dictation text. Trailing whitespace of the existing text is
         // dropped, the spoken text goes through StringUtils2.trim, and one space joins the two
         // unless nothing was kept.
         case 6: {
            String sp = (String) p0;
            sp.getClass();
            DictationViewModel dictationViewModel = (DictationViewModel) obj;
            dictationViewModel.getClass();
            String existing = ((InputState) dictationViewModel.state.getValue()).text;
            existing.getClass();
            // existing text without its trailing whitespace
            CharSequence kept = "";
            // Scans backwards from the last character. For example, "hi  " stops at index 1 and
            // keeps "hi", while empty or all-whitespace text leaves kept as the empty string.
            int end = existing.length() - 1;
            if (end >= 0) {
               while (true) {
                  int next = end - 1;
                  if (!ExceptionThrower.isWhitespace(existing.charAt(end))) {
                     kept = existing.subSequence(0, end + 1);
                     break;
                  }
                  if (next < 0) {
                     break;
                  }
                  end = next;
               }
            }
            String obj2 = kept.toString();
            int length = obj2.length();
            String spoken = StringUtils2.trim(sp).toString();
            // When nothing was kept, as with existing text "   ", the result is the spoken text
            // alone with no leading space; the change goes through onText instead of editing state
            // here.
            dictationViewModel.onText(length != 0 ? Texts.concat(obj2, " ", spoken) : spoken);
            return unit;
         }
         // Sets the currency only when the input source is a DraftSource. The new DraftSource
         // keeps the old draft and takes code2; for any other source the unchanged state is passed
         // back to g.
         case 7: {
            String code2 = (String) p0;
            code2.getClass();
            DictationViewModel dictationViewModel2 = (DictationViewModel) obj;
            dictationViewModel2.getClass();
            sa3 stateFlow6 = dictationViewModel2.state;
            while (true) {
               Object value6 = stateFlow6.getValue();
               InputState dictationState = (InputState) value6;
               InputSource source = dictationState.source;
               DraftSource active = source instanceof DraftSource ? (DraftSource) source : null;
               if (active != null) {
                  TextToAddResult owner = active.draft;
                  InputState updated = InputState.copy$default(dictationState, null, false, new DraftSource(owner, code2), null, false, 27);
                  dictationState = updated;
               }
               if (stateFlow6.g(value6, dictationState)) {
                  return unit;
               }
            }
         }
         // Cases 8 and 9 differ only in the byte, 0 or 1, given to the FieldUpdateLambda passed to
         // updateDraft.
         case 8: {
            String value7 = (String) p0;
            ListingEditViewModel listingEditViewModel = (ListingEditViewModel) obj;
            listingEditViewModel.getClass();
            listingEditViewModel.updateDraft(new FieldUpdateLambda(value7, (byte) 0));
            return unit;
         }
         case 9: {
            String value8 = (String) p0;
            ListingEditViewModel listingEditViewModel2 = (ListingEditViewModel) obj;
            listingEditViewModel2.getClass();
            listingEditViewModel2.updateDraft(new FieldUpdateLambda(value8, (byte) 1));
            return unit;
         }
         // The caller's own ClickAction is handed to updateDraft unchanged.
         case 10: {
            ClickAction action = (ClickAction) p0;
            action.getClass();
            ((ListingEditViewModel) obj).updateDraft(action);
            return unit;
         }
         // Cases 11 and 12 wrap the ListingCondition or StoredPriceType in a SellerClickHandler of
         // kind 4 or 5 before passing it to updateDraft.
         case 11: {
            ListingCondition role = (ListingCondition) p0;
            role.getClass();
            ListingEditViewModel listingEditViewModel3 = (ListingEditViewModel) obj;
            listingEditViewModel3.getClass();
            listingEditViewModel3.updateDraft(new SellerClickHandler(role, (byte) 4));
            return unit;
         }
         case 12: {
            StoredPriceType priceType = (StoredPriceType) p0;
            priceType.getClass();
            ListingEditViewModel listingEditViewModel4 = (ListingEditViewModel) obj;
            listingEditViewModel4.getClass();
            listingEditViewModel4.updateDraft(new SellerClickHandler(priceType, (byte) 5));
            return unit;
         }
         // Adds picked photos only when a PickerRequest is pending and still matches the current
         // owner, account revision and device id. draft is cleared before those checks, so a
         // repeated or stale picker result is consumed once and then ignored.
         case 13: {
            List<Uri> selected = (List) p0;
            selected.getClass();
            ListingEditViewModel listingEditViewModel5 = (ListingEditViewModel) obj;
            listingEditViewModel5.getClass();
            PickerRequest picker = listingEditViewModel5.draft;
            if (picker != null) {
               listingEditViewModel5.draft = null;
               if (listingEditViewModel5.isCurrent(picker.ownerId, picker.accountRevision) && Helpers.same(picker.formKey, listingEditViewModel5.deviceId)) {
                  sa3 flow = listingEditViewModel5.state;
                  String sessionId = listingEditViewModel5.validSessionId();
                  // A missing session id, a form that canSave rejects, or a submission in progress
                  // ends the branch with no photos added.
                  if (sessionId != null) {
                     long authRevision = listingEditViewModel5.clock.getVersion();
                     if (listingEditViewModel5.canSave((FormState) flow.getValue()) && !((FormState) flow.getValue()).isSubmitting) {
                        FormSchema definition = listingEditViewModel5.rules().rulesFor(((FormState) flow.getValue()).fields.getCategoryId(), ((FormState) flow.getValue()).fields.getSubcategoryId());
                        // Capacity comes from the category schema and defaults to 15. For example,
                        // a limit of 15 with 13 photos and 5 picks calls ListUtils.take(2,
                        // selected). A limit of 10 with 12 photos clamps remaining to 0.
                        int limit = definition != null ? definition.mediaLimit : 15;
                        int remaining = limit - ((FormState) flow.getValue()).photos.size();
                        if (remaining < 0) {
                           remaining = 0;
                        }
                        List<Uri> chosen = (List<Uri>) ListUtils.take(remaining, selected);
                        for (Uri uri : chosen) {
                           // Each URI's grant result sets the new item's status: Queued, with the
                           // URI also passed as the fifth argument, or Failed with UNKNOWN and
                           // null in that position.
                           boolean persisted = listingEditViewModel5.preferences.addGrant(authRevision, sessionId, uri.toString());
                           // A session or revision change during the loop stops the remaining
                           // URIs, and items already added stay in the form.
                           if (!listingEditViewModel5.isCurrent(sessionId, authRevision)) {
                              return unit;
                           }
                           // A fresh random UUID becomes the item id used by the later updateItem
                           // and uploadPhoto calls.
                           String randomUUID = UUID.randomUUID().toString();
                           randomUUID.getClass();
                           FormItem photo = new FormItem(randomUUID, uri.toString(), persisted ? Queued.INSTANCE : new Failed(UploadReason.UNKNOWN), null, persisted ? uri.toString() : null, false, 96);
                           while (true) {
                              Object value9 = flow.getValue();
                              FormState current = (FormState) value9;
                              FormState copy = FormState.copy(current, false, null, null, ListUtils.plus(current.photos, photo), null, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, 1047543);
                              if (flow.g(value9, copy)) {
                                 break;
                              }
                           }
                           // An upload starts only when both the grant and saveDraft succeed.
                           // saveDraft is not called when the grant failed, and in either failure
                           // case the new item is updated with ListingStatusUpdate kind 14.
                           if (!persisted || !listingEditViewModel5.saveDraft()) {
                              listingEditViewModel5.updateItem(randomUUID, new ListingStatusUpdate((byte) 14));
                           } else {
                              listingEditViewModel5.uploadPhoto(uri, randomUUID);
                           }
                        }
                        return unit;
                     }
                  }
               }
            }
            return unit;
         }
         // Retries one photo by id. Nothing happens unless the item exists, has a localUri,
         // SemanticsUtils.shouldShowConsentBanner returns true for it, and a session id is
         // available.
         case 14: {
            String lit = (String) p0;
            lit.getClass();
            ListingEditViewModel listingEditViewModel6 = (ListingEditViewModel) obj;
            listingEditViewModel6.getClass();
            SessionManager sessionManager = listingEditViewModel6.clock;
            Iterator it3 = ((FormState) listingEditViewModel6.state.getValue()).photos.iterator();
            Object found;
            while (true) {
               if (!it3.hasNext()) {
                  found = null;
                  break;
               }
               found = it3.next();
               if (Helpers.same(((FormItem) found).id, lit)) {
                  break;
               }
            }
            FormItem item = (FormItem) found;
            String localUri = null;
            if (item != null && (localUri = item.localUri) != null && SemanticsUtils.shouldShowConsentBanner(item)) {
               String sessionId2 = listingEditViewModel6.validSessionId();
               if (sessionId2 != null) {
                  long authRevision2 = sessionManager.getVersion();
                  // The grant is requested again for the local URI; if it fails or the session
                  // changes while it runs, the item is marked with status update kind 15 instead.
                  if (listingEditViewModel6.preferences.addGrant(authRevision2, sessionId2, localUri) && listingEditViewModel6.isCurrent(sessionId2, authRevision2)) {
                     String remote = item.remoteUrl;
                     // An existing remote URL is passed, with a freshly read session id and
                     // version, in a new SuspendAction to fa.y before the re-upload.
                     if (remote != null) {
                        String oldRemote = remote;
                        String sessionId3 = listingEditViewModel6.validSessionId();
                        if (sessionId3 != null) {
                           long version = sessionManager.getVersion();
                           fa.y(zq.x(listingEditViewModel6), null, new SuspendAction(listingEditViewModel6, sessionId3, version, oldRemote, null), 3);
                        }
                     }
                     // Status kind 16 is applied before saving. If saveDraft fails it is replaced
                     // by kind 13 and no upload starts.
                     listingEditViewModel6.updateItem(lit, new ListingStatusUpdate((byte) 16));
                     if (!listingEditViewModel6.saveDraft()) {
                        listingEditViewModel6.updateItem(lit, new ListingStatusUpdate((byte) 13));
                     } else {
                        Uri parse = Uri.parse(localUri);
                        parse.getClass();
                        listingEditViewModel6.uploadPhoto(parse, lit);
                     }
                  } else {
                     listingEditViewModel6.updateItem(lit, new ListingStatusUpdate((byte) 15));
                  }
               }
            }
            return unit;
         }
         // Removes one photo by id; when no item matches, nothing changes and the draft is not
         // saved.
         case 15: {
            String photoId = (String) p0;
            photoId.getClass();
            ListingEditViewModel listingEditViewModel7 = (ListingEditViewModel) obj;
            listingEditViewModel7.getClass();
            sa3 flow2 = listingEditViewModel7.state;
            Iterator it4 = ((FormState) flow2.getValue()).photos.iterator();
            Object found2;
            while (true) {
               if (!it4.hasNext()) {
                  found2 = null;
                  break;
               }
               found2 = it4.next();
               if (Helpers.same(((FormItem) found2).id, photoId)) {
                  break;
               }
            }
            FormItem target = (FormItem) found2;
            if (target != null) {
               // Any job stored under this photo id is taken out of jobs, and c(null) is called on
               // it, before the state edit.
               bc1 remove = (bc1) listingEditViewModel7.jobs.remove(photoId);
               if (remove != null) {
                  remove.c(null);
               }
               while (true) {
                  Object value10 = flow2.getValue();
                  FormState form = (FormState) value10;
                  Iterable iterable = form.photos;
                  ArrayList arrayList = new ArrayList();
                  for (Object obj3 : iterable) {
                     if (!Helpers.same(((FormItem) obj3).id, photoId)) {
                        arrayList.add(obj3);
                     }
                  }
                  FormState copy2 = FormState.copy(form, false, null, null, arrayList, null, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, 1047543);
                  // The filtered copy goes through validate inside the loop, so each retry
                  // validates against the latest photos.
                  FormState stateWithRemovedPhoto = listingEditViewModel7.validate(copy2);
                  if (flow2.g(value10, stateWithRemovedPhoto)) {
                     break;
                  }
               }
               listingEditViewModel7.saveDraft();
               // Afterwards, only an item that is not pending and is retryable leads to a
               // SuspendAction, using altUrl or, when that is null, remoteUrl; with neither URL
               // nothing more happens.
               if (!target.pending && target.retryable) {
                  String retry = target.altUrl;
                  if (retry == null) {
                     retry = target.remoteUrl;
                  }
                  if (retry != null) {
                     String oldRetry = retry;
                     String sessionId4 = listingEditViewModel7.validSessionId();
                     if (sessionId4 != null) {
                        fa.y(zq.x(listingEditViewModel7), null, new SuspendAction(listingEditViewModel7, sessionId4, listingEditViewModel7.clock.getVersion(), oldRetry, null), 3);
                     }
                  }
               }
            }
            return unit;
         }
         // Moves the chosen photo to the front and keeps the others in order, so [a, b, c] with c
         // chosen becomes [c, a, b]; an unknown id leaves the form unchanged, but g is still
         // called with it.
         case 16: {
            String coverId = (String) p0;
            coverId.getClass();
            ListingEditViewModel listingEditViewModel8 = (ListingEditViewModel) obj;
            listingEditViewModel8.getClass();
            sa3 flow3 = listingEditViewModel8.state;
            Object value11;
            FormState form2;
            do {
               value11 = flow3.getValue();
               form2 = (FormState) value11;
               // The search runs again on every retry, so a photo removed concurrently turns that
               // attempt into an unchanged copy.
               Iterator it5 = form2.photos.iterator();
               Object found3;
               while (true) {
                  if (!it5.hasNext()) {
                     found3 = null;
                     break;
                  }
                  found3 = it5.next();
                  if (Helpers.same(((FormItem) found3).id, coverId)) {
                     break;
                  }
               }
               FormItem selected2 = (FormItem) found3;
               if (selected2 != null) {
                  List list4 = ExceptionThrower.listOf(selected2);
                  Iterable iterable2 = form2.photos;
                  ArrayList arrayList2 = new ArrayList();
                  for (Object obj4 : iterable2) {
                     if (!Helpers.same(((FormItem) obj4).id, coverId)) {
                        arrayList2.add(obj4);
                     }
                  }
                  form2 = FormState.copy(form2, false, null, null, ListUtils.plus(list4, arrayList2), null, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, 1048567);
               }
            } while (!flow3.g(value11, form2));
            // saveDraft runs whether or not the id was found.
            listingEditViewModel8.saveDraft();
            return unit;
         }
         case 17: {
            String str21 = (String) p0;
            str21.getClass();
            ((DictationViewModel) obj).onText(str21);
            return unit;
         }
         case 18: {
            AuthMode authMode = (AuthMode) p0;
            authMode.getClass();
            ((LoginViewModel) obj).setMode(authMode);
            return unit;
         }
         // Cases 19 to 23 each overwrite one AuthUiState field with the argument, and only case 20
         // changes the text first.
         case 19: {
            String email = (String) p0;
            email.getClass();
            LoginViewModel loginViewModel = (LoginViewModel) obj;
            loginViewModel.getClass();
            sa3 stateFlow7 = loginViewModel.uiState;
            while (true) {
               Object value12 = stateFlow7.getValue();
               AuthUiState authUiState = (AuthUiState) value12;
               AuthUiState copy$default2 = AuthUiState.copy(authUiState, null, email, null, null, null, false, null, null, 0, false, null, null, null, 30715);
               if (stateFlow7.g(value12, copy$default2)) {
                  return unit;
               }
            }
         }
         case 20: {
            String name = (String) p0;
            name.getClass();
            LoginViewModel loginViewModel2 = (LoginViewModel) obj;
            loginViewModel2.getClass();
            sa3 stateFlow8 = loginViewModel2.uiState;
            while (true) {
               Object value13 = stateFlow8.getValue();
               AuthUiState authUiState2 = (AuthUiState) value13;
               // name without its leading whitespace
               String str = "";
               // Scans forward for the first non-whitespace character. For example, "  Ann "
               // becomes "Ann " because trailing whitespace is kept, and all-whitespace input
               // becomes the empty string.
               int length = name.length();
               int start = 0;
               while (true) {
                  if (start >= length) {
                     break;
                  } else if (!ExceptionThrower.isWhitespace(name.charAt(start))) {
                     str = name.subSequence(start, name.length()).toString();
                     break;
                  } else {
                     start++;
                  }
               }
               if (stateFlow8.g(value13, AuthUiState.copy(authUiState2, null, null, str, null, null, false, null, null, 0, false, null, null, null, 30711))) {
                  return unit;
               }
            }
         }
         case 21: {
            String phone = (String) p0;
            phone.getClass();
            LoginViewModel loginViewModel3 = (LoginViewModel) obj;
            loginViewModel3.getClass();
            sa3 stateFlow9 = loginViewModel3.uiState;
            while (true) {
               Object value14 = stateFlow9.getValue();
               AuthUiState authUiState3 = (AuthUiState) value14;
               AuthUiState copy$default3 = AuthUiState.copy(authUiState3, null, null, null, phone, null, false, null, null, 0, false, null, null, null, 30703);
               if (stateFlow9.g(value14, copy$default3)) {
                  return unit;
               }
            }
         }
         case 22: {
            String email2 = (String) p0;
            email2.getClass();
            LoginViewModel loginViewModel4 = (LoginViewModel) obj;
            loginViewModel4.getClass();
            sa3 stateFlow10 = loginViewModel4.uiState;
            while (true) {
               Object value15 = stateFlow10.getValue();
               AuthUiState authUiState4 = (AuthUiState) value15;
               AuthUiState copy$default4 = AuthUiState.copy(authUiState4, null, null, null, null, email2, false, null, null, 0, false, null, null, null, 30687);
               if (stateFlow10.g(value15, copy$default4)) {
                  return unit;
               }
            }
         }
         case 23: {
            boolean verificationSent = (Boolean) p0;
            sa3 stateFlow11 = ((LoginViewModel) obj).uiState;
            while (true) {
               Object value16 = stateFlow11.getValue();
               AuthUiState authUiState5 = (AuthUiState) value16;
               AuthUiState copy$default5 = AuthUiState.copy(authUiState5, null, null, null, null, null, verificationSent, null, null, 0, false, null, null, null, 30655);
               if (stateFlow11.g(value16, copy$default5)) {
                  return unit;
               }
            }
         }
         // Keeps decimal digits only and caps them at 8 characters. Character.digit returns -1 for
         // non-digits, and digit + 48 writes the ASCII digit back, so other Unicode decimal digits
         // become 0 to 9; for example, "12-34 a567890" gives "12345678".
         case 24: {
            String text3 = (String) p0;
            text3.getClass();
            LoginViewModel loginViewModel5 = (LoginViewModel) obj;
            loginViewModel5.getClass();
            sa3 stateFlow12 = loginViewModel5.uiState;
            while (true) {
               Object value17 = stateFlow12.getValue();
               AuthUiState authUiState6 = (AuthUiState) value17;
               StringBuilder sb = new StringBuilder();
               for (int i2 = 0; i2 < text3.length(); i2++) {
                  char c = text3.charAt(i2);
                  Integer num = Character.digit((int) c, 10);
                  Integer digit2 = num.intValue() < 0 ? null : num;
                  if (digit2 != null) {
                     sb.append((char) (digit2.intValue() + 48));
                  }
               }
               String cap6 = StringUtils2.take(sb.toString(), 8);
               Object copy$default6 = AuthUiState.copy(authUiState6, null, null, null, null, null, false, cap6, null, 0, false, null, null, null, 30591);
               if (stateFlow12.g(value17, copy$default6)) {
                  return unit;
               }
            }
         }
         // The city string goes straight to the Sink receiver.
         case 25: {
            String city = (String) p0;
            city.getClass();
            ((Sink) obj).accept(city);
            return unit;
         }
         // Toggles the category filter: choosing the id that is already selected writes null under
         // "selectedCategoryId", and any other id writes that id.
         case 26: {
            String id = (String) p0;
            id.getClass();
            HomeViewModel categoryFilter = (HomeViewModel) obj;
            categoryFilter.getClass();
            String selectedId = !Helpers.same(categoryFilter.selectedId.getValue(), id) ? id : null;
            categoryFilter.handle.d(selectedId, "selectedCategoryId");
            return unit;
         }
         // The Throwable is forwarded unchanged to the ErrorHandler receiver.
         case 27: {
            Throwable error = (Throwable) p0;
            ((ErrorHandler) obj).onError(error);
            return unit;
         }
         // Saves a message draft only while isActiveConversation is true, and otherwise drops the
         // input. The text is cut to 2000 characters, lastUpdate is bumped for each accepted edit,
         // and the owner and text are written to routeParams under two keys before the UI state
         // copy is made.
         case 28: {
            String text4 = (String) p0;
            text4.getClass();
            ConversationDraftViewModel conversationDraftViewModel = (ConversationDraftViewModel) obj;
            gx2 savedState = conversationDraftViewModel.routeParams;
            if (conversationDraftViewModel.isActiveConversation()) {
               conversationDraftViewModel.lastUpdate++;
               String trimmed = StringUtils2.take(text4, 2000);
               savedState.d(conversationDraftViewModel.ownerId, "messageDraftOwner");
               savedState.d(trimmed, "messageDraft");
               sa3 stateFlow13 = conversationDraftViewModel.draftState;
               while (true) {
                  Object value18 = stateFlow13.getValue();
                  DraftUiState state = (DraftUiState) value18;
                  DraftUiState copy$default7 = DraftUiState.copy$default(state, false, null, null, null, null, trimmed, false, null, null, null, false, 3935);
                  if (stateFlow13.g(value18, copy$default7)) {
                     break;
                  }
               }
            }
            return unit;
         }
         // Any kind not listed, such as 29, takes an AccountId and sets it on DraftUiState; a
         // receiver that is not a ConversationDraftViewModel throws ClassCastException.
         default: {
            AccountId accountId = (AccountId) p0;
            accountId.getClass();
            ConversationDraftViewModel conversationDraftViewModel2 = (ConversationDraftViewModel) obj;
            conversationDraftViewModel2.getClass();
            sa3 stateFlow14 = conversationDraftViewModel2.draftState;
            while (true) {
               Object value19 = stateFlow14.getValue();
               DraftUiState draftUiState = (DraftUiState) value19;
               DraftUiState copy$default8 = DraftUiState.copy$default(draftUiState, false, null, null, null, null, null, false, null, accountId, null, false, 3583);
               if (stateFlow14.g(value19, copy$default8)) {
                  return unit;
               }
            }
         }
      }
   }
}
