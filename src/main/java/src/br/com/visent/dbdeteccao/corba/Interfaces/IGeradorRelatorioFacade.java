package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Interface definition: IGeradorRelatorioFacade.
*/
public interface IGeradorRelatorioFacade
extends IGeradorRelatorioFacadeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
