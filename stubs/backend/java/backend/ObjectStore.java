// Stand-in for the app's backend: the S3-style object store the AWS SDK uploads profile photos to.
// Path-style: PUT/GET/HEAD/DELETE /{bucket}/{key}, on any path that no API route claims.
package backend;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

final class ObjectStore {
    private ObjectStore() {
    }

    /** 1x1 PNG served for missing images under the seeded "media" bucket. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static Backend.Resp handle(Backend b, Backend.Req r) throws Exception {
        String path = r.path.replaceFirst("^/+", "");
        int slash = path.indexOf('/');
        if (slash <= 0 || slash == path.length() - 1) return null;
        String bucket = path.substring(0, slash);
        String key = java.net.URLDecoder.decode(path.substring(slash + 1), java.nio.charset.StandardCharsets.UTF_8);
        State.Blob blob;
        switch (r.method) {
            case "PUT": {
                String auth = r.ex.getRequestHeaders().getFirst("Authorization");
                String keyId = b.state.seed.aws.get("aws_id").getAsString();
                // Only the access key id inside the Credential field is compared, and the
                // signature is never checked, unlike S3, which rejects a request whose signature
                // does not match; a PUT with no Credential is accepted.
                if (auth != null && auth.contains("Credential=") && !auth.contains("Credential=" + keyId + "/")) {
                    return xmlError(403, "InvalidAccessKeyId", "The AWS access key Id you provided does not exist in our records.");
                }
                byte[] bytes = r.bytes;
                String sha = r.ex.getRequestHeaders().getFirst("x-amz-content-sha256");
                // The chunk signatures are dropped without being checked, unlike S3.
                if (sha != null && sha.startsWith("STREAMING-")) bytes = dechunk(bytes);
                blob = new State.Blob();
                blob.bytes = bytes;
                blob.contentType = r.ex.getRequestHeaders().getFirst("Content-Type");
                blob.etag = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
                b.state.objects.put(bucket + "/" + key, blob);
                b.log("object stored: " + bucket + "/" + key + " (" + bytes.length + " bytes)");
                Backend.Resp ok = new Backend.Resp(200, new byte[0], null);
                ok.headers.put("ETag", "\"" + blob.etag + "\"");
                return ok;
            }
            case "GET":
            case "HEAD": {
                blob = b.state.objects.get(bucket + "/" + key);
                // A missing key in the media bucket returns a 1x1 PNG here, where S3 answers 404
                // NoSuchKey.
                if (blob == null && bucket.equals("media")) {
                    blob = new State.Blob();
                    blob.bytes = PLACEHOLDER;
                    blob.contentType = "image/png";
                    blob.etag = "placeholder";
                }
                if (blob == null) return xmlError(404, "NoSuchKey", "The specified key does not exist.");
                Backend.Resp ok = new Backend.Resp(200, blob.bytes,
                        blob.contentType == null ? "application/octet-stream" : blob.contentType);
                ok.headers.put("ETag", "\"" + blob.etag + "\"");
                return ok;
            }
            case "DELETE":
                b.state.objects.remove(bucket + "/" + key);
                return new Backend.Resp(204, new byte[0], null);
            default:
                return null;
        }
    }

    private static Backend.Resp xmlError(int status, String code, String message) {
        return new Backend.Resp(status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + message + "</Message></Error>", "application/xml");
    }

    /** Strips aws-chunked framing ("size;chunk-signature=...\r\n data \r\n" ... "0;...\r\n\r\n"). */
    private static byte[] dechunk(byte[] in) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String header = new String(in, i, eol - i, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
