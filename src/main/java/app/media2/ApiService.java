/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, one method per route, with each
 * path resolved against the base URL of the Retrofit instance that implements it. Every method
 * ends in a Continuation, so Kotlin callers use it as a suspend function that yields the type
 * named in that parameter. The routes cover account and session handling, folders with their
 * grants and key rotation, and connections between users. They also cover a media pipeline: an
 * upload is opened under a folder, sent a thumbnail and numbered chunks, then completed into a
 * media record. The interface holds no state; body conversion and any token handling belong to the
 * client built around it.
 */
package app.media2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.*;

/**
 * Where the continuation type is a plain DTO, Retrofit throws HttpException on a non-2xx status.
 * The methods wrapped in Response instead return the status and headers for the caller to check.
 */
public interface ApiService {
   @POST("push/tokens")
   Object registerPushToken(@Body PushTokenRequest request, Continuation<? super OkResponse> continuation);

   @GET("status")
   Object getStatus(Continuation<? super ServiceStatusDto> continuation);

   @POST("auth/register")
   Object register(@Body RegisterRequest request, Continuation<? super RegisterResponse> continuation);

   @POST("auth/login")
   Object login(@Body LoginRequest request, Continuation<? super TokenResponse> continuation);

   @POST("auth/refresh")
   Object refreshToken(@Body RefreshRequest request, Continuation<? super TokenResponse> continuation);

   @POST("auth/logout")
   Object logout(@Body LogoutRequest request, Continuation<? super OkResponse> continuation);

   @POST("auth/verify-email")
   Object verifyEmail(@Body TokenRequest request, Continuation<? super OkResponse> continuation);

   @POST("auth/reset-password")
   Object resetPassword(@Body PasswordResetConfirm request, Continuation<? super OkResponse> continuation);

   @POST("auth/resend-verification")
   Object resendVerification(@Body EmailRequest request, Continuation<? super OkResponse> continuation);

   @POST("auth/change-pending-email")
   Object changePendingEmail(@Body ChangePendingEmailRequest request, Continuation<? super OkResponse> continuation);

   /**
    * The username travels as a query parameter, so Retrofit URL-encodes it into ?username= rather
    * than the path.
    */
   @GET("auth/username-available")
   Object checkUsernameAvailable(@Query("username") String username, Continuation<? super UsernameAvailability> continuation);

   @POST("auth/request-recovery-access")
   Object requestRecoveryAccess(@Body UsernameRequest request, Continuation<? super OkResponse> continuation);

   /**
    * This token goes in the query string rather than a header or body, so it becomes part of the
    * request URL.
    */
   @GET("me/recovery-blobs")
   Object getRecoveryBlob(@Query("token") String token, Continuation<? super RecoveryBlobsResponse> continuation);

   @GET("me")
   Object getMe(Continuation<? super MeResponse> continuation);

   @PATCH("me")
   Object updateMe(@Body UpdateMeRequest request, Continuation<? super MeResponse> continuation);

   @PUT("me/recovery-blobs")
   Object updateRecoveryBlob(@Body ReplaceRecoveryBlobRequest request, Continuation<? super OkResponse> continuation);

   @POST("me/verify-password")
   Object verifyPassword(@Body VerifyPasswordRequest request, Continuation<? super OkResponse> continuation);

   @POST("me/change-password")
   Object changePassword(@Body ChangePasswordRequest request, Continuation<? super OkResponse> continuation);

   @HTTP(
      method = "DELETE",
      path = "me",
      hasBody = true
   )
   Object deleteAccount(@Body DeleteAccountRequest request, Continuation<? super Response<Unit>> continuation);

   @POST("folders")
   Object createFolder(@Body FolderCreateRequest request, Continuation<? super FolderDto> continuation);

   @GET("folders")
   Object getFolders(Continuation<? super FolderListDto> continuation);

   @GET("folders/shared-with-me")
   Object getSharedFolders(Continuation<? super FolderListDto> continuation);

   @GET("folders/{id}")
   Object getFolder(@Path("id") String id, Continuation<? super FolderDetailDto> continuation);

   /**
    * Opens an upload under folder id. The thumb, chunk and complete calls further down address the
    * upload by its own id, not the folder's.
    */
   @POST("folders/{id}/uploads")
   Object createUpload(@Path("id") String id, @Body UploadCreateRequest request, Continuation<? super UploadStateDto> continuation);

   @GET("folders/{id}/grants")
   Object getFolderGrants(@Path("id") String id, Continuation<? super GrantListDto> continuation);

   @POST("folders/{id}/grants")
   Object createFolderGrant(@Path("id") String id, @Body GrantCreateRequest request, Continuation<? super GrantDto> continuation);

   @POST("folders/{id}/rotate")
   Object rotateFolderKey(@Path("id") String id, @Body RotateRequest request, Continuation<? super OkResponse> continuation);

   @GET("me/rotations-pending")
   Object getPendingRotations(Continuation<? super PendingRotationListDto> continuation);

   @DELETE("grants/{id}")
   Object deleteGrant(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

   @GET("me/grants")
   Object getMyGrants(@Query("grantee_id") String granteeId, Continuation<? super GrantListDto> continuation);

   @GET("connections")
   Object getConnections(Continuation<? super ConnectionListDto> continuation);

   @POST("connections")
   Object createConnection(@Body UsernameRequest request, Continuation<? super ConnectionDto> continuation);

   @POST("connections/{id}/accept")
   Object acceptConnection(@Path("id") String id, Continuation<? super ConnectionDto> continuation);

   @POST("connections/{id}/decline")
   Object declineConnection(@Path("id") String id, Continuation<? super OkResponse> continuation);

   @POST("connections/{id}/block")
   Object blockConnection(@Path("id") String id, Continuation<? super OkResponse> continuation);

   @DELETE("connections/{id}")
   Object deleteConnection(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

   /**
    * The raw RequestBody is sent unchanged, so the caller chooses both the bytes and the content
    * type.
    */
   @PUT("uploads/{id}/thumb")
   Object updateUploadThumb(@Path("id") String id, @Body RequestBody body, Continuation<? super UploadStateDto> continuation);

   /**
    * index fills the {index} segment, so chunk 3 of upload u goes to uploads/u/chunks/3. Each call
    * returns the upload's state after that chunk.
    */
   @PUT("uploads/{id}/chunks/{index}")
   Object updateUploadChunk(@Path("id") String id, @Path("index") int index, @Body RequestBody body, Continuation<? super UploadStateDto> continuation);

   @POST("uploads/{id}/complete")
   Object completeUpload(@Path("id") String id, @Body UploadCompleteRequest request, Continuation<? super MediaDto> continuation);

   @GET("uploads/{id}")
   Object getUpload(@Path("id") String id, Continuation<? super UploadStateDto> continuation);

   /**
    * Range is optional: a null value leaves the header out and asks for the whole blob, while a
    * value such as bytes=0-1023 asks for a slice. The Response wrapper exposes the status and
    * headers of either reply.
    */
   @GET("media/{id}/blob")
   Object downloadMediaBlob(@Path("id") String id, @Header("Range") String range, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The thumbnail comes back as a streaming ResponseBody, which the caller must read and close.
    */
   @GET("media/{id}/thumb")
   Object getMediaThumb(@Path("id") String id, Continuation<? super ResponseBody> continuation);

   @POST("media/{id}/screenshot-attempt")
   Object recordScreenshotAttempt(@Path("id") String id, @Body ScreenshotAttemptRequest request, Continuation<? super OkResponse> continuation);

   @GET("me/envelopes")
   Object getEnvelopes(Continuation<? super MyEnvelopeListDto> continuation);

   @GET("users/lookup")
   Object lookupUser(@Query("username") String username, Continuation<? super PublicUserDto> continuation);

   /**
    * media_id and reason go as named form fields built from RequestBody. The unnamed
    * MultipartBody.Part must carry its own Content-Disposition name.
    */
   @Multipart
   @POST("reports")
   Object createReport(@Part("media_id") RequestBody mediaId, @Part("reason") RequestBody reason, @Part MultipartBody.Part part, Continuation<? super OkResponse> continuation);
}
