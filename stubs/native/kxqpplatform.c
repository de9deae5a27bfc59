/*
 * Stand-in for the platform library libkxqpplatform.so, which is not in the repository. It is
 * built for the machine it runs on so that ApplicationProxy's loader can find, extract and
 * System.load it. It holds no JNI functions: under Robolectric the project's native methods answer
 * their type's default, and the shadows in stubs/java give the few that a job needs a body.
 */
int kxqpplatform_stand_in = 1;
