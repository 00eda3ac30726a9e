package solmenia.app.chatgpt.api;

import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse;

import retrofit2.Response;
import retrofit2.http.Multipart;

import unnamed.d64;
import unnamed.v73;
import unnamed.wm0;

/**
 * Takes the same five fields as CloudFunctionsService.editImage, without an App Check token.
 */
public interface ImageService {
    @Multipart
    Object editImage(final v73 image,
                     final d64 prompt,
                     final d64 size,
                     final d64 model,
                     final d64 number,
                     wm0<? super Response<ImagesGeneratorResponse>> continuation
    );
}
