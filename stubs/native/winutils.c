/*
 * Stand-in for the product's Windows library winutils: the natives of ChmHelpLauncher
 * (in place of the HTML Help viewer) and LaunchOLEDB (in place of the Data Link
 * Properties dialog and the ODBC administrator). There is no Windows here.
 */
#include <jni.h>
#include <spawn.h>
#include <stdio.h>
#include <stdlib.h>

extern char **environ;

/* Opens the help file: true when it can be read. */
JNIEXPORT jboolean JNICALL
Java_com_qualara_uitools_winutils_ChmHelpLauncher_launchHelp(JNIEnv *env, jobject self, jstring chmfile, jboolean isUnderSWTRcp)
{
	const char *path = (*env)->GetStringUTFChars(env, chmfile, NULL);
	FILE *in = fopen(path, "rb");

	(*env)->ReleaseStringUTFChars(env, chmfile, path);
	if (in == NULL)
		return JNI_FALSE;
	fclose(in);
	return JNI_TRUE;
}

/* The connection string built in the Data Link dialog, from OLEDB_DATALINK; null when cancelled. */
JNIEXPORT jstring JNICALL
Java_com_qualara_uitools_winutils_LaunchOLEDB_loadOLEDB(JNIEnv *env, jobject self)
{
	const char *dataLink = getenv("OLEDB_DATALINK");

	return dataLink == NULL ? NULL : (*env)->NewStringUTF(env, dataLink);
}

/* Writes the data link (.udl) file: true when written. */
JNIEXPORT jboolean JNICALL
Java_com_qualara_uitools_winutils_LaunchOLEDB_saveOleDbDataSource(JNIEnv *env, jobject self, jstring fileSpec, jstring oleCStr)
{
	const char *path = (*env)->GetStringUTFChars(env, fileSpec, NULL);
	const char *connection = (*env)->GetStringUTFChars(env, oleCStr, NULL);
	FILE *out = fopen(path, "w");
	int written = 0;

	if (out != NULL) {
		written = fprintf(out, "[oledb]\r\n; Everything after this line is an OLE DB initstring\r\n%s\r\n", connection) > 0;
		written = (fclose(out) == 0) && written;
	}
	(*env)->ReleaseStringUTFChars(env, fileSpec, path);
	(*env)->ReleaseStringUTFChars(env, oleCStr, connection);
	return written ? JNI_TRUE : JNI_FALSE;
}

/* Starts the program named by ODBC_ADMINISTRATOR without waiting: true when it started. */
JNIEXPORT jboolean JNICALL
Java_com_qualara_uitools_winutils_LaunchOLEDB_launchOdbcAdministrator(JNIEnv *env, jobject self)
{
	char *program = getenv("ODBC_ADMINISTRATOR");
	char *argv[2];
	pid_t pid;

	if (program == NULL)
		return JNI_FALSE;
	argv[0] = program;
	argv[1] = NULL;
	return posix_spawnp(&pid, program, NULL, NULL, argv, environ) == 0 ? JNI_TRUE : JNI_FALSE;
}
