// Stands for okio's Path and BufferedSource: the types coil3 names when it registers its mappers and decode strategies.
package okio

class Path

interface BufferedSource
