/*
 * Keeps per-draft data in one SharedPreferences file. Drafts go under "draft.<id>", photo records
 * under "photos.new.<id>" or "photos.edit.<id>", and content URIs holding persisted permissions
 * under "photo-grants.<id>". All writes run inside the PhotoLock.shared monitor and commit
 * synchronously. onDraftChanged sets the current draftId and savedAt version on sign-in, and clear
 * resets them on sign-out. addGrant and saveGrant refuse callers whose draft id or version no
 * longer match. After a record is saved or removed, pruneGrants releases URIs nothing references
 * any more.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DraftStore2 implements SessionListener {
   public final SessionManager owner;
   public final SharedPreferences prefs;
   public final StaleKeyCallback fileStore;
   public final ConfiguredJson serializer;
   public final Object lock;
   public String draftId;
   public long savedAt;

   public DraftStore2(Context context, SessionManager owner) {
      SharedPreferences sharedPreferences = context.getSharedPreferences("freeme_add_draft", 0);
      StaleKeyCallback fileStore = new StaleKeyCallback(context);
      this.prefs = sharedPreferences;
      this.owner = owner;
      this.fileStore = fileStore;
      this.serializer = ComposeBase.buildJson(new BuilderAction((byte) 12));
      // The monitor comes from a static holder, so this store is serialized with any other code
      // synchronizing on PhotoLock.shared.
      this.lock = PhotoLock.shared;
      // -1 means no draft is active. addGrant and saveGrant compare the caller's version against
      // this value.
      this.savedAt = -1L;
      // Registering last means the listener becomes reachable only once every field is set.
      owner.addListener(this);
   }

   /**
    * Picks "photos.edit." when a photoRoute is given and "photos.new." for null. These are the
    * prefixes removeNewDraft, removeEditDraft and pruneGrants use.
    */
   public static String draftKey(String draftId, String photoRoute) {
      return MiscUtils.concat(photoRoute == null ? "photos.new." : "photos.edit.", draftId);
   }

   public final void clear() {
      synchronized (this.lock) {
         this.draftId = null;
         this.savedAt = -1L;
         AppHelper.removeOtherPhotoGrants(this.fileStore, this.prefs, null);
         // commit, not apply, so the cleared file is written before the lock is released.
         this.prefs.edit().clear().commit();
      }
   }

   public final void onDraftChanged(AccountInfo snapshot) {
      // The version is read outside the lock and stored with the new draft id. A later addGrant or
      // saveGrant must pass this same number.
      long capturedVersion = this.owner.getVersion();
      synchronized (this.lock) {
         String id = this.draftId = snapshot.id;
         this.savedAt = capturedVersion;
         AppHelper.clearDrafts(this.fileStore, this.prefs, id);
      }
   }

   public final void removeNewDraft(String draftId) {
      synchronized (this.lock) {
         this.prefs.edit().remove("draft.".concat(draftId)).remove("photos.new.".concat(draftId)).commit();
         // pruneGrants enters the same monitor again, which Java's reentrant locking allows. With
         // the photo record gone, its URIs become candidates for release.
         this.pruneGrants(draftId);
      }
   }

   public final void removeEditDraft(String draftId) {
      synchronized (this.lock) {
         this.prefs.edit().remove("edit.".concat(draftId)).remove("photos.edit.".concat(draftId)).commit();
         this.pruneGrants(draftId);
      }
   }

   public final DraftDto loadDraft(String draftId) {
      String raw = this.prefs.getString("draft.".concat(draftId), null);
      if (raw == null) {
         return null;
      }

      Object result;
      try {
         ConfiguredJson codec = this.serializer;
         SerialModule module = codec.module;
         result = (DraftDto) codec.decode(DraftDto.Companion.serializer(), raw);
      } catch (Throwable e) {
         // Any decode failure, malformed JSON included, is caught and wrapped in an ls2 value
         // instead of propagating.
         result = new ls2(e);
      }

      // an unreadable draft counts as missing
      return result instanceof ls2 ? null : (DraftDto) result;
   }

   public final PhotoGrant loadGrant(String draftId, String photoRoute) {
      PhotoGrant result;
      synchronized (this.lock) {
         result = null;
         // Only the active draft's photos are readable; any other draftId gets null.
         if (Equality.areEqual(this.draftId, draftId)) {
            String raw = this.prefs.getString(draftKey(draftId, photoRoute), null);
            PhotoGrant grant = PhotoGrantCompanion.decode(raw);
            // The decoded record's key must equal photoRoute. Every edit route shares the
            // photos.edit.<id> entry, so a record saved for another route is rejected.
            if (grant != null && Equality.areEqual(grant.key, photoRoute)) {
               result = grant;
            }
         }
      }
      return result;
   }

   public final void pruneGrants(String draftId) {
      synchronized (this.lock) {
         // Photo ids referenced by either the new or the edit record count as still in use.
         Iterable keys = ArrayHelpers.listOf(new String[]{"photos.new.".concat(draftId), "photos.edit.".concat(draftId)});
         ArrayList allEntries = new ArrayList<>();
         for (String key : (Iterable<String>) keys) {
            List entries = null;
            String raw = this.prefs.getString(key, null);
            PhotoGrant grant = PhotoGrantCompanion.decode(raw);
            if (grant != null) {
               entries = grant.entries;
            }
            if (entries == null) {
               entries = EmptyListHolder.INSTANCE;
            }
            CollectionHelpers.addAll(entries, allEntries);
         }

         ArrayList<String> photoIds = new ArrayList<>();
         for (Object entry : allEntries) {
            String photoId = ((GrantEntry) entry).photoId;
            if (photoId != null) {
               photoIds.add(photoId);
            }
         }

         Set keptPhotoIds = CollectionOps.toSet(photoIds);
         String grantsKey = "photo-grants." + draftId;
         Set empty = EmptySetHolder.INSTANCE;
         Set<String> stored = this.prefs.getStringSet(grantsKey, empty);
         Set granted = CollectionOps.toSet((Iterable) (stored != null ? stored : empty));

         ArrayList<String> otherKeys = new ArrayList<>();
         for (String key : this.prefs.getAll().keySet()) {
            if (TextOps.startsWith(key, "photo-grants.", false) && !key.equals(grantsKey)) {
               otherKeys.add(key);
            }
         }

         ArrayList otherUris = new ArrayList<>();
         for (String key : otherKeys) {
            Set otherEmpty = EmptySetHolder.INSTANCE;
            Set<String> other = this.prefs.getStringSet(key, otherEmpty);
            CollectionHelpers.addAll((Iterable) (other != null ? other : otherEmpty), otherUris);
         }

         Set heldElsewhere = CollectionOps.toSet(otherUris);
         // release grants this draft no longer references and no other draft holds
         for (String uri : (Set<String>) SetOps.minus(SetOps.minus(granted, keptPhotoIds), heldElsewhere)) {
            try {
               StaleKeyCallback fileStore = this.fileStore;
               if (fileStore != null) {
                  fileStore.release(uri);
               }
            } catch (Throwable e) {
               // a failed release must not stop the cleanup
            }
         }

         // The stored set keeps only referenced URIs. In the example it becomes {a}; b leaves this
         // draft's set but keeps its permission for the other draft.
         this.prefs.edit().putStringSet(grantsKey, CollectionOps.intersect(granted, keptPhotoIds)).commit();
      }
   }

   public final boolean addGrant(long version, String draftId, String uri) {
      synchronized (this.lock) {
         if (!Equality.areEqual(this.draftId, draftId) || this.savedAt != version
               || !TextOps.startsWith(uri, "content://", false) || uri.length() > 4096) {
            return false;
         }

         String grantsKey = "photo-grants.".concat(draftId);
         Set empty = EmptySetHolder.INSTANCE;
         Set<String> stored = this.prefs.getStringSet(grantsKey, empty);
         Set existing = CollectionOps.toSet((Iterable) (stored != null ? stored : empty));
         // A URI already recorded returns true without taking the permission again. Once 30 URIs
         // are stored, any new one is refused.
         if (existing.contains(uri)) {
            return true;
         } else if (existing.size() >= 30) {
            return false;
         }

         StaleKeyCallback fileStore = this.fileStore;
         if (fileStore != null) {
            boolean taken;
            try {
               // The permission is taken before the URI is recorded, so whenever a fileStore is
               // present the stored set lists only URIs whose permission call succeeded.
               fileStore.context.getContentResolver().takePersistableUriPermission(Uri.parse(uri), 1);
               taken = true;
            } catch (Throwable e) {
               taken = false;
            }

            if (!taken) {
               return false;
            }
         }

         // If the write fails, the permission just taken is released so no permission is left
         // without a record.
         if (!this.prefs.edit().putStringSet(grantsKey, SetOps.plus(existing, uri)).commit()) {
            StaleKeyCallback store = this.fileStore;
            if (store != null) {
               store.release(uri);
            }
            return false;
         }
         return true;
      }
   }

   public final boolean saveGrant(String draftId, long version, PhotoGrant grant) {
      synchronized (this.lock) {
         if (!Equality.areEqual(this.draftId, draftId) || this.savedAt != version) {
            return false;
         }

         Set empty = EmptySetHolder.INSTANCE;
         Set<String> stored = this.prefs.getStringSet("photo-grants.".concat(draftId), empty);
         Set existingUris = stored != null ? stored : empty;
         // every photo of the grant must already hold a persisted permission
         for (Object entry : grant.entries) {
            String photoId = ((GrantEntry) entry).photoId;
            // photoId values are compared with the stored URI strings, so a photo passes only if
            // addGrant recorded it first.
            if (photoId != null && !existingUris.contains(photoId)) {
               return false;
            }
         }

         PhotoGrant.Companion companion = PhotoGrant.Companion;
         PhotoGrant valid = PhotoGrantCompanion.isValid(grant) ? grant : null;
         String encoded = null;
         if (valid != null) {
            String json = PhotoGrant.codec.encode(companion.serializer(), valid);
            byte[] bytes = json.getBytes(TextCharsets.UTF_8);
            // The encoded JSON must fit in 131072 UTF-8 bytes. A larger or invalid grant is not
            // written and the call returns false.
            if (bytes.length <= 131072) {
               encoded = json;
            }
         }

         // Saving replaces the record for grant.key. pruneGrants then releases URIs the new record
         // no longer lists.
         if (encoded != null && this.prefs.edit().putString(draftKey(draftId, grant.key), encoded).commit()) {
            this.pruneGrants(draftId);
            return true;
         }
         return false;
      }
   }

   // The session's transitions (SessionListener): a sign-in keeps only this account's drafts, a sign-out clears them.
   @Override
   public final void onLoggedIn(AccountInfo account) {
      onDraftChanged(account);
   }

   @Override
   public final void onLoggedOut() {
      clear();
   }

   // The names the listing editor calls.
   public final ConfiguredJson getJson() {
      return serializer;
   }

   public final PhotoGrant loadPhotos(String draftId, String listingId) {
      return loadGrant(draftId, listingId);
   }

   public final boolean savePhotos(String draftId, long version, PhotoGrant grant) {
      return saveGrant(draftId, version, grant);
   }

   public final void clearEdit(String draftId) {
      removeEditDraft(draftId);
   }
}
