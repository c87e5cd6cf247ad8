/*
 * Stand-in for the libraries JAConnectorV2 loads before its own (FFmpeg avutil, swresample,
 * swscale, avcodec, avformat; TUTK IOTCAPIs, RDTAPIs; jnnat; kdp). The connector's stand-in
 * (ja_connector.c) sends raw I420 pictures and talks to no network, so nothing in these
 * libraries is called; each is built from this file so that loading it succeeds.
 */
int ja_dependency_present(void) {
    return 1;
}
