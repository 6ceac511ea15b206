/*
 * Stand-in for the product's Windows library winucomm: BiffCopyHelper's natives.
 * There is no Windows clipboard here; the clipboard is the file named by
 * WINUCOMM_CLIPBOARD (default ${TMPDIR:-/tmp}/clipboard.biff).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

/* Writes the clipboard file's path into path. */
static void clipboardPath(char *path, size_t size)
{
	const char *file = getenv("WINUCOMM_CLIPBOARD");
	const char *tmp = getenv("TMPDIR");

	if (file != NULL)
		snprintf(path, size, "%s", file);
	else
		snprintf(path, size, "%s/clipboard.biff", tmp != NULL ? tmp : "/tmp");
}

/* Puts the BIFF bytes on the clipboard, replacing what was there. */
JNIEXPORT void JNICALL
Java_com_qualara_uitools_winutils_BiffCopyHelper_setBiffToClipboard(JNIEnv *env, jclass cls, jbyteArray data)
{
	char path[4096];
	FILE *out;
	jsize length = (*env)->GetArrayLength(env, data);
	jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);

	clipboardPath(path, sizeof(path));
	out = fopen(path, "wb");
	if (out != NULL) {
		fwrite(bytes, 1, (size_t) length, out);
		fclose(out);
	}
	(*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
}

/* Empties the clipboard. */
JNIEXPORT void JNICALL
Java_com_qualara_uitools_winutils_BiffCopyHelper_emptyClipboard(JNIEnv *env, jclass cls)
{
	char path[4096];

	clipboardPath(path, sizeof(path));
	remove(path);
}
