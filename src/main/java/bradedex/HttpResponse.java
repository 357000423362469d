package bradedex;

/** Minimal HTTP response record. */
record HttpResponse(int status, String body) {}
