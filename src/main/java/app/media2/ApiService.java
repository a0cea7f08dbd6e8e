package app.media2;

/**
 * Each method takes a continuation as its last parameter, so it must be called from suspending
 * code. The Object return type allows the call to suspend.
 */
public interface ApiService {
   @d7.o_2("push/tokens")
   Object registerPushToken(@d7.a_2 PushTokenRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.f_2("status")
   Object getStatus(b6.d_2<? super ServiceStatusDto> continuation);

   @d7.o_2("auth/register")
   Object register(@d7.a_2 RegisterRequest request, b6.d_2<? super RegisterResponse> continuation);

   @d7.o_2("auth/login")
   Object login(@d7.a_2 LoginRequest request, b6.d_2<? super TokenResponse> continuation);

   @d7.o_2("auth/refresh")
   Object refreshToken(@d7.a_2 RefreshRequest request, b6.d_2<? super TokenResponse> continuation);

   @d7.o_2("auth/logout")
   Object logout(@d7.a_2 LogoutRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.o_2("auth/verify-email")
   Object verifyEmail(@d7.a_2 TokenRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.o_2("auth/resend-verification")
   Object resendVerification(@d7.a_2 EmailRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.o_2("auth/change-pending-email")
   Object changePendingEmail(@d7.a_2 ChangePendingEmailRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.f_2("auth/username-available")
   Object checkUsernameAvailable(@d7.t_2("username") String username, b6.d_2<? super UsernameAvailability> continuation);

   @d7.o_2("auth/request-recovery-access")
   Object requestRecoveryAccess(@d7.a_2 UsernameRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.f_2("me/recovery-blobs")
   Object getRecoveryBlob(@d7.t_2("token") String token, b6.d_2<? super RecoveryBlobsResponse> continuation);

   @d7.f_2("me")
   Object getMe(b6.d_2<? super MeResponse> continuation);

   @d7.n_2("me")
   Object updateMe(@d7.a_2 UpdateMeRequest request, b6.d_2<? super MeResponse> continuation);

   @d7.p_2("me/recovery-blobs")
   Object updateRecoveryBlob(@d7.a_2 ReplaceRecoveryBlobRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.o_2("me/verify-password")
   Object verifyPassword(@d7.a_2 VerifyPasswordRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.o_2("me/change-password")
   Object changePassword(@d7.a_2 ChangePasswordRequest request, b6.d_2<? super OkResponse> continuation);

   /**
    * A DELETE that carries a body needs this explicit method, path and hasBody form. Retrofit's
    * plain DELETE shorthand does not allow a request body.
    */
   @d7.h_2(
      method = "DELETE",
      path = "me",
      hasBody = true
   )
   Object deleteAccount(@d7.a_2 DeleteAccountRequest request, b6.d_2<? super c7.S_2<X5.A_2>> continuation);

   @d7.o_2("folders")
   Object createFolder(@d7.a_2 FolderCreateRequest request, b6.d_2<? super FolderDto> continuation);

   @d7.f_2("folders")
   Object getFolders(b6.d_2<? super FolderListDto> continuation);

   @d7.f_2("folders/shared-with-me")
   Object getSharedFolders(b6.d_2<? super FolderListDto> continuation);

   /**
    * The {id} placeholder is filled from the parameter annotated with the same name. Renaming one
    * without the other breaks the request.
    */
   @d7.f_2("folders/{id}")
   Object getFolder(@d7.s_2("id") String id, b6.d_2<? super FolderDetailDto> continuation);

   @d7.o_2("folders/{id}/uploads")
   Object createUpload(@d7.s_2("id") String id, @d7.a_2 UploadCreateRequest request, b6.d_2<? super UploadStateDto> continuation);

   @d7.f_2("folders/{id}/grants")
   Object getFolderGrants(@d7.s_2("id") String id, b6.d_2<? super GrantListDto> continuation);

   @d7.o_2("folders/{id}/grants")
   Object createFolderGrant(@d7.s_2("id") String id, @d7.a_2 GrantCreateRequest request, b6.d_2<? super GrantDto> continuation);

   @d7.o_2("folders/{id}/rotate")
   Object rotateFolderKey(@d7.s_2("id") String id, @d7.a_2 RotateRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.f_2("me/rotations-pending")
   Object getPendingRotations(b6.d_2<? super PendingRotationListDto> continuation);

   @d7.b_2("grants/{id}")
   Object deleteGrant(@d7.s_2("id") String id, b6.d_2<? super c7.S_2<X5.A_2>> continuation);

   @d7.f_2("me/grants")
   Object getMyGrants(@d7.t_2("grantee_id") String granteeId, b6.d_2<? super GrantListDto> continuation);

   @d7.f_2("connections")
   Object getConnections(b6.d_2<? super ConnectionListDto> continuation);

   @d7.o_2("connections")
   Object createConnection(@d7.a_2 UsernameRequest request, b6.d_2<? super ConnectionDto> continuation);

   @d7.o_2("connections/{id}/accept")
   Object acceptConnection(@d7.s_2("id") String id, b6.d_2<? super ConnectionDto> continuation);

   @d7.o_2("connections/{id}/decline")
   Object declineConnection(@d7.s_2("id") String id, b6.d_2<? super OkResponse> continuation);

   @d7.o_2("connections/{id}/block")
   Object blockConnection(@d7.s_2("id") String id, b6.d_2<? super OkResponse> continuation);

   @d7.b_2("connections/{id}")
   Object deleteConnection(@d7.s_2("id") String id, b6.d_2<? super c7.S_2<X5.A_2>> continuation);

   /**
    * The thumb and chunk uploads take a prebuilt request body rather than a serialized DTO.
    * Encoding that body is up to the caller.
    */
   @d7.p_2("uploads/{id}/thumb")
   Object updateUploadThumb(@d7.s_2("id") String id, @d7.a_2 N6.y_2 body, b6.d_2<? super UploadStateDto> continuation);

   /**
    * The int index becomes its own path segment. For example, id "abc" with index 3 yields
    * uploads/abc/chunks/3.
    */
   @d7.p_2("uploads/{id}/chunks/{index}")
   Object updateUploadChunk(@d7.s_2("id") String id, @d7.s_2("index") int index, @d7.a_2 N6.y_2 body, b6.d_2<? super UploadStateDto> continuation);

   @d7.o_2("uploads/{id}/complete")
   Object completeUpload(@d7.s_2("id") String id, @d7.a_2 UploadCompleteRequest request, b6.d_2<? super MediaDto> continuation);

   @d7.f_2("uploads/{id}")
   Object getUpload(@d7.s_2("id") String id, b6.d_2<? super UploadStateDto> continuation);

   /**
    * The range string is sent as the HTTP Range header. For example, "bytes=0-1048575" asks for
    * the first 1048576 bytes of the blob.
    */
   @d7.f_2("media/{id}/blob")
   Object downloadMediaBlob(@d7.s_2("id") String id, @d7.i("Range") String range, b6.d_2<? super c7.S_2<N6.C_2>> continuation);

   @d7.f_2("media/{id}/thumb")
   Object getMediaThumb(@d7.s_2("id") String id, b6.d_2<? super N6.C_2> continuation);

   @d7.o_2("media/{id}/screenshot-attempt")
   Object recordScreenshotAttempt(@d7.s_2("id") String id, @d7.a_2 ScreenshotAttemptRequest request, b6.d_2<? super OkResponse> continuation);

   @d7.f_2("me/envelopes")
   Object getEnvelopes(b6.d_2<? super MyEnvelopeListDto> continuation);

   @d7.f_2("users/lookup")
   Object lookupUser(@d7.t_2("username") String username, b6.d_2<? super PublicUserDto> continuation);

   /**
    * The media_id and reason values, plus the unnamed part, all go into one request body in this
    * order of parameters.
    */
   @d7.l_2
   @d7.o_2("reports")
   Object createReport(@d7.q_2("media_id") N6.y_2 mediaId, @d7.q_2("reason") N6.y_2 reason, @d7.q_2 N6.s_2 part, b6.d_2<? super OkResponse> continuation);
}
