/*
 * A two-argument function type whose opcode selects one of nine unrelated behaviours in g. They
 * are: forwarding an attribute edit to ListingEditViewModel; computing decode sample sizes for
 * large (2560 px) and square thumbnail (512 px) images; encoding those images as JPEGs under a 5
 * MB cap; reacting to visibility changes of a gu0 node; marking a descriptor element; starting a
 * conversation draft save; and starting an owner action on listings. The receiver read from this.i
 * is cast to whatever type the chosen branch expects, so opcode and receiver must be paired at
 * construction. Branches that reach the end return vo3.a.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class ImageCompressFunction extends jy0 implements yx0 {
   /**
    * Values 0 to 7 pick their own case in g; any other value takes the default listings branch.
    */
   public final byte opcode;

   /**
    * General constructor. The receiver must match the type that the chosen opcode's branch casts
    * this.i to.
    */
   public ImageCompressFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
      super(arity, receiver, owner, name, signature, flags);
      this.opcode = opcode;
   }

   /**
    * Binds opcode 0 to a ListingEditViewModel, so g forwards (key, value) string pairs as
    * attribute updates on the draft.
    */
   public ImageCompressFunction(ListingEditViewModel viewModel) {
      super(2, viewModel, ListingEditViewModel.class, "onAttribute", "onAttribute(Ljava/lang/String;Ljava/lang/String;)V", 0);
      this.opcode = 0;
   }

   @Override
   public final Object g(Object first, Object second) {
      // Returned by the encoding branches when no JPEG fits within 5242880 bytes.
      Object failure = Results.FAILURE;
      vo3 unit = vo3.a;
      Object receiver = this.i;
      int sampleSize;
      switch (this.opcode) {
         case 0: {
            String key = (String)first;
            String value = (String)second;
            ListingEditViewModel viewModel = (ListingEditViewModel)receiver;
            viewModel.updateDraft(new AttributeAction(viewModel, key, value, (byte)0));
            return unit;
         }
         case 1: {
            // Doubles the sample size while the halved longer side stays at 2560 px or more
            int reqWidth = ((Number)first).intValue();
            int reqHeight = ((Number)second).intValue();
            sampleSize = 1;

            while(true) {
               // For example, 8000x6000 gives 8000/2 = 4000, which continues, then 8000/4 = 2000,
               // which is below 2560, so 2 is returned. Any longer side under 5120 returns 1.
               if (Math.max(reqWidth, reqHeight) / (sampleSize * 2) < 2560) {
                  return sampleSize;
               }

               sampleSize *= 2;
            }
         }
         case 2: {
            // Fits the longer side into 2560 px, then lowers quality and size until the JPEG is at most 5 MB
            Bitmap rawBitmap = (Bitmap)first;
            int orientation = ((Number)second).intValue();
            Bitmap originalBitmap = ImageCodec.applyOrientation(rawBitmap, orientation);
            int longestSide = Math.max(originalBitmap.getWidth(), originalBitmap.getHeight());
            // Scaling keeps the aspect ratio, so 4000x3000 becomes about 2560x1920. Math.max(1,
            // ...) keeps each side at least 1 px.
            if (longestSide > 2560) {
               float scale = 2560.0F / (float)longestSide;
               originalBitmap = Bitmap.createScaledBitmap(originalBitmap, Math.max(1, jr1.S((float)originalBitmap.getWidth() * scale)), Math.max(1, jr1.S((float)originalBitmap.getHeight() * scale)), true);
            }

            // Runs up to six rounds, each trying the first four ImageDecoder2.qualities values in
            // order and returning the first encoding of at most 5 MB. If none fits, the bitmap
            // shrinks to 85% per side before the next round, so at most 24 encodings run before
            // failure is returned.
            for(int attempt = 0; attempt < 6; ++attempt) {
               for(int i = 0; i < 4; ++i) {
                  int quality = ImageDecoder2.qualities[i];
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();
                  originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                  byte[] bytes = stream.toByteArray();
                  if (bytes.length <= 5242880) {
                     // Width and height come from the bitmap actually encoded, which may be
                     // smaller than the input.
                     return new ApiResult.Success(new ImageData(bytes, originalBitmap.getWidth(), originalBitmap.getHeight(), (byte)2));
                  }
               }

               // Shrinking compounds across rounds; after six rounds each side is about 0.85^6,
               // roughly 0.38, of the size the loop started with.
               originalBitmap = Bitmap.createScaledBitmap(originalBitmap, Math.max(1, jr1.S((float)originalBitmap.getWidth() * 0.85F)), Math.max(1, jr1.S((float)originalBitmap.getHeight() * 0.85F)), true);
            }

            return failure;
         }
         case 3: {
            // Doubles the sample size while the halved shorter side stays at 512 px or more
            int width = ((Number)first).intValue();
            int height = ((Number)second).intValue();
            sampleSize = 1;

            while(true) {
               // For example, 4000x3000 gives 3000/2 = 1500 and 3000/4 = 750, both continuing,
               // then 3000/8 = 375, which is below 512, so 4 is returned. Any shorter side under
               // 1024 returns 1.
               if (Math.min(width, height) / (sampleSize * 2) < 512) {
                  return sampleSize;
               }

               sampleSize *= 2;
            }
         }
         case 4: {
            // Center-crops to a square, scales it to 512 px and encodes it as JPEG
            Bitmap rawBitmap = (Bitmap)first;
            int orientation = ((Number)second).intValue();
            Bitmap rotated = ImageCodec.applyOrientation(rawBitmap, orientation);
            int side = Math.min(rotated.getWidth(), rotated.getHeight());
            // The offsets centre the square; for 4000x3000 the side is 3000 and the crop starts at
            // x = 500, y = 0.
            Bitmap square = Bitmap.createBitmap(rotated, (rotated.getWidth() - side) / 2, (rotated.getHeight() - side) / 2, side, side);
            // Squares both smaller and larger than 512 are rescaled to exactly 512x512; only a
            // side of exactly 512 skips scaling.
            if (side != 512) {
               square = Bitmap.createScaledBitmap(square, 512, 512, true);
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Unlike case 2, there is a single attempt at fixed quality 90 with no retry, and a
            // result over 5 MB fails.
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            byte[] bytes = stream.toByteArray();
            if (bytes.length > 5242880) {
               return failure;
            }

            return new ApiResult.Success(new ImageData(bytes, square.getWidth(), square.getHeight(), (byte)2));
         }
         case 5: {
            bu0 prev = (bu0)first;
            bu0 curr = (bu0)second;
            gu0 node = (gu0)receiver;
            // Does nothing unless node.u is set. It also does nothing when prev and curr report
            // the same a() value, so only real visibility changes go on.
            if (!node.u) {
               return unit;
            }

            boolean newVisible = curr.a();
            if (newVisible == prev.a()) {
               return unit;
            }

            // The optional callback receives the new visibility before any other work.
            ux0 changeCallback = node.y;
            if (changeCallback != null) {
               changeCallback.i(newVisible);
            }

            if (newVisible) {
               // When becoming visible: starts a q2 task through fa.y on node.A0(), then obtains a
               // pi1 handle through kv.A and fu0, calls a() on it and keeps it in node.A, so the
               // hidden branch can call b() on it later.
               fa.y(node.A0(), null, new q2(node, null, (byte)6), 1);
               k81 handleRef = new k81();
               kv.A(node, new fu0(handleRef, node, (byte)0));
               pi1 pinnedHandle = (pi1)handleRef.i;
               if (pinnedHandle != null) {
                  pinnedHandle.a();
               } else {
                  pinnedHandle = null;
               }

               node.A = pinnedHandle;
               h22 parent = node.B;
               // node.Q0() runs here only when a parent h22 exists and its U0().u is set, while
               // the hidden branch below calls it unconditionally.
               if (parent != null && parent.U0().u) {
                  node.Q0();
               }
            } else {
               // When becoming hidden, calls b() on the stored handle and clears node.A, so the
               // next visible event starts from null.
               pi1 pinnedHandle = node.A;
               if (pinnedHandle != null) {
                  pinnedHandle.b();
               }

               node.A = null;
               node.Q0();
            }

            gq2.o(node);
            // With a source in node.x, becoming visible first sends an ot0 wrapping any earlier
            // nt0, then sends a fresh nt0 and records it in node.z. Becoming hidden sends the ot0
            // for the recorded nt0 and clears node.z. After each handled change, node.z is
            // therefore non-null exactly when the node is visible.
            ex1 source = node.x;
            if (source != null) {
               nt0 pipeline = node.z;
               if (newVisible) {
                  if (pipeline != null) {
                     node.P0(source, new ot0(pipeline));
                     node.z = null;
                  }

                  nt0 next = new nt0();
                  node.P0(source, next);
                  node.z = next;
               } else if (pipeline != null) {
                  node.P0(source, new ot0(pipeline));
                  node.z = null;
               }
            }

            return unit;
         }
         case 6: {
            v33 descriptor = (v33)first;
            int index = ((Number)second).intValue();
            yc1 marker = (yc1)receiver;
            boolean marked = false;
            // The outcome is both returned (boxed) and stored in marker.b, so the marker reflects
            // the last index checked.
            if (!descriptor.k(index) && descriptor.j(index).h()) {
               marked = true;
            }

            marker.b = marked;
            return marked;
         }
         case 7: {
            Object scope = first;
            String text = (String)second;
            ConversationDraftViewModel vm = (ConversationDraftViewModel)receiver;
            // Saves only when the conversation is active, no earlier syncJob reports b(), a draft
            // exists and that draft has an id. Any failed check leaves everything unchanged and
            // returns vo3.a.
            if (!vm.isActiveConversation()) {
               break;
            }

            ic1 syncJob = vm.syncJob;
            if (syncJob != null && syncJob.b()) {
               break;
            }

            Conversation draft = ((DraftUiState)vm.draftState.getValue()).draft;
            if (draft == null) {
               break;
            }

            String draftId = draft.getId();
            if (draftId == null) {
               break;
            }

            // The draft is cleared before the save job starts. The job receives the draft id, the
            // scope argument and the text, and is kept in syncJob so the next call can check it.
            vm.clearDraft();
            vm.syncJob = fa.y(zq.x(vm), null, new DraftSaveCoroutine(vm, draftId, scope, text, null, (byte)10), 3);
            break;
         }
         default: {
            CacheRecord rawRecord = (CacheRecord)first;
            OwnerActionKind request = (OwnerActionKind)second;
            MyListingsViewModel model = (MyListingsViewModel)receiver;
            sa3 state = model.uiState;
            SessionManager session = model.accounts;
            AccountInfo accountInfo = session.currentAccount();
            // Requires a current account with a non-null id; otherwise nothing happens.
            if (accountInfo == null) {
               break;
            }

            String accountKey = accountInfo.id;
            if (accountKey == null) {
               break;
            }

            // The account version is read before the state changes and is handed to the job along
            // with the account key.
            long accountVersion = session.getVersion();
            // Only one pending action at a time: if one is already set, the request is dropped.
            if (((MyListingsState)state.getValue()).pendingAction != null) {
               return unit;
            }

            Object current;
            // Retries until state.g accepts a copy built from the value it just read, so an update
            // that races with this one is not overwritten.
            while (!state.g(current = state.getValue(), MyListingsState.copy((MyListingsState)current, false, null, null, rawRecord, null, 7))) {}

            // The new job is stored in pendingJob.
            model.pendingJob = fa.y(zq.x(model), null, new CoroutineStateUpdate(request, model, rawRecord, accountKey, accountVersion, null, (byte)1), 3);
            break;
         }
      }

      return unit;
   }
}
